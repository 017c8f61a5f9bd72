/*
 * Supplies the Compose content blocks for rows of the settings and profile sections. One class
 * serves four blocks, and invoke chooses among them by the variant field. Each block takes a
 * DialogContent receiver, the Composer and the caller's change flags. It decides whether it must
 * run, then calls renderContent once for each row whose entry in SettingsSectionParams is
 * non-null, passing a loaded string, an icon and a tint. The member card and settings icons are
 * built from path data on first use and kept in static fields, which later compositions read
 * instead of rebuilding.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SettingsSectionsContent implements Function3 {
   /**
    * Picks the block invoke runs. Values 0, 1 and 2 each have a case, and any other value falls to
    * the default "more" row.
    */
   public final int variant;
   /**
    * Holds the row values. In cases 0 to 2, a null entry means its row is not emitted at all.
    */
   public final SettingsSectionParams sectionData;

   /**
    * The parameters come before the variant, which is the reverse of the field order.
    */
   public SettingsSectionsContent(SettingsSectionParams sectionParams, int i) {
      this.variant = i;
      this.sectionData = sectionParams;
   }

   @Override // Function3
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      int intValue;
      SettingsSectionParams sectionParams = this.sectionData;
      Unit unit = Unit.INSTANCE;
      switch (this.variant) {
         case 0:
            // The three Function3 arguments are the DialogContent receiver, the Composer and the
            // integer change flags. A mismatched type fails at these casts.
            DialogContent renderContent = (DialogContent) obj;
            Composer composer = (Composer) obj2;
            intValue = ((Integer) obj3).intValue();
            // Throws NullPointerException if the receiver is null, before any group is opened.
            renderContent.getClass();
            // When bits 2 and 4 are both clear, the caller has not said whether the receiver
            // changed, so the composer is asked. Bit 8 selects changedInstance over changed. The
            // answer merges 4 (changed) or 2 (unchanged); for example, flags 0 with an unchanged
            // receiver become 2.
            if ((intValue & 6) == 0) {
               intValue = intValue | (((intValue & 8) == 0 ? composer.changed(renderContent) : composer.changedInstance(renderContent)) ? 4 : 2);
            }
            // The block may be skipped only when flags & 19 equals 18, which means an unchanged
            // receiver plus bit 16. For example, flags 18 give 18, so skipping is allowed. Flags 4
            // give 0 and flags 20 give 16, so the block runs.
            if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
               // Each branch opens its own replace group with its own key, and the else branch
               // opens an empty group. This keeps the group structure distinct when a row appears
               // or disappears between compositions.
               if (sectionParams.notifications != null) {
                  composer.startReplaceGroup(752451656);
                  String loadString = ResourceUtils.loadString(R.string.settings_notifications, composer);
                  ImageVector icon = IconLibrary.notificationsIcon();
                  // This tint comes from Theme.current. The other theme-tinted rows read
                  // ThemeLocals.LOCAL_THEME directly.
                  long tint = ThemeColorReads.primary(Theme.current(composer));
                  // The caller's flags are shifted left by 18 and masked before being merged with
                  // the constant. Rows that pass a click handler use the constant 2293760 with 16,
                  // and rows that pass null use 2097152 with 48.
                  renderContent.renderContent(loadString, icon, tint, sectionParams.notifications, false, SettingsClickHandlers.notifications, composer, (intValue << 18) & 3670016 | 2293760, 16);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(752794733);
                  composer.endReplaceGroup();
               }
               if (sectionParams.verifyPhone != null) {
                  composer.startReplaceGroup(752854873);
                  // The verify-phone row uses the same phone icon as the parent phone row in
                  // variant 1, and has its own click handler.
                  renderContent.renderContent(ResourceUtils.loadString(R.string.settings_verify_phone, composer), PhoneIcons.phoneIcon(), ThemeColorReads.primary((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)), sectionParams.verifyPhone, false, SettingsClickHandlers.verifyPhone, composer, (intValue << 18) & 3670016 | 2293760, 16);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(753181613);
                  composer.endReplaceGroup();
               }
            } else {
               // Nothing changed, so the composer keeps the output from the last composition for
               // this block.
               composer.skipToGroupEnd();
            }
            return unit;
         case 1:
            DialogContent renderContent2 = (DialogContent) obj;
            Composer composer2 = (Composer) obj2;
            intValue = ((Integer) obj3).intValue();
            renderContent2.getClass();
            if ((intValue & 6) == 0) {
               intValue |= ((intValue & 8) == 0 ? composer2.changed(renderContent2) : composer2.changedInstance(renderContent2)) ? 4 : 2;
            }
            if (composer2.shouldExecute((intValue & 19) != 18, intValue & 1)) {
               if (sectionParams.parentPhone != null) {
                  composer2.startReplaceGroup(-1786023516);
                  // The parent phone row gets a null click handler, so it goes with the 2097152
                  // and 48 flag pair.
                  renderContent2.renderContent(ResourceUtils.loadString(R.string.settings_parent_phone, composer2), PhoneIcons.phoneIcon(), ThemeColorReads.primary((MaterialTheme.Values) composer2.consume(ThemeLocals.LOCAL_THEME)), sectionParams.parentPhone, false, null, composer2, (intValue << 18) & 3670016 | 2097152, 48);
                  composer2.endReplaceGroup();
               } else {
                  composer2.startReplaceGroup(-1785746748);
                  composer2.endReplaceGroup();
               }
               if (sectionParams.parentValidation != null) {
                  composer2.startReplaceGroup(-1785678641);
                  // The parent validation row is the one row in this variant with a click handler,
                  // so it uses the 2293760 and 16 pair.
                  renderContent2.renderContent(ResourceUtils.loadString(R.string.settings_parent_validation, composer2), MobileFriendlyLibrary.getMobileFriendlyIcon(), ThemeColorReads.primary((MaterialTheme.Values) composer2.consume(ThemeLocals.LOCAL_THEME)), sectionParams.parentValidation, false, SettingsClickHandlers.parentValidation, composer2, (intValue << 18) & 3670016 | 2293760, 16);
                  composer2.endReplaceGroup();
               } else {
                  composer2.startReplaceGroup(-1785350940);
                  composer2.endReplaceGroup();
               }
            } else {
               composer2.skipToGroupEnd();
            }
            return unit;
         case 2:
            DialogContent renderContent3 = (DialogContent) obj;
            Composer composer3 = (Composer) obj2;
            intValue = ((Integer) obj3).intValue();
            renderContent3.getClass();
            if ((intValue & 6) == 0) {
               intValue |= ((intValue & 8) == 0 ? composer3.changed(renderContent3) : composer3.changedInstance(renderContent3)) ? 4 : 2;
            }
            if (composer3.shouldExecute((intValue & 19) != 18, intValue & 1)) {
               if (sectionParams.memberCard != null) {
                  composer3.startReplaceGroup(723535403);
                  String loadString2 = ResourceUtils.loadString(R.string.profile_member_card_section, composer3);
                  // This reads the shared cache. A null value means no earlier composition has
                  // built the icon yet.
                  ImageVector imageVector = MemberCardIcons.memberCardIcon;
                  // The icon is built once and cached
                  if (imageVector == null) {
                     ImageVectorBuilder builder = new ImageVectorBuilder("Light.MemberCard", 40.0f, 40.0f, 64.0f, 64.0f, 0L, 0, true, 96);
                     // One solid fill is shared by every subpath, because all the nodes below go
                     // into a single addPath call.
                     SolidColor solidColor = new SolidColor(ColorFactory.fromArgb(4278190080L));
                     int fillType = VectorKt.getDefaultFillType();
                     // Collects the path commands in its nodes list, which is handed to addPath
                     // once the shape is complete.
                     ObjectHolder objectHolder = new ObjectHolder(1);
                     // Draws a horizontal bar from x 36.373 to 50.784 with rounded ends, centred
                     // near y 22.8.
                     objectHolder.addMoveTo(37.115f, 23.528f);
                     objectHolder.addHorizontalTo(50.021f);
                     objectHolder.addCurveTo(50.241f, 23.528f, 50.423f, 23.459f, 50.568f, 23.321f);
                     objectHolder.addCurveTo(50.712f, 23.184f, 50.784f, 23.013f, 50.784f, 22.809f);
                     objectHolder.addCurveTo(50.784f, 22.608f, 50.712f, 22.435f, 50.568f, 22.291f);
                     objectHolder.addCurveTo(50.423f, 22.147f, 50.241f, 22.074f, 50.021f, 22.074f);
                     objectHolder.addHorizontalTo(37.115f);
                     objectHolder.addCurveTo(36.911f, 22.074f, 36.737f, 22.147f, 36.591f, 22.291f);
                     objectHolder.addCurveTo(36.445f, 22.435f, 36.373f, 22.608f, 36.373f, 22.809f);
                     objectHolder.addCurveTo(36.373f, 23.013f, 36.445f, 23.184f, 36.591f, 23.321f);
                     objectHolder.addCurveTo(36.737f, 23.459f, 36.911f, 23.528f, 37.115f, 23.528f);
                     objectHolder.addPathClose();
                     // Repeats the same bar shape lower down, centred near y 32.4.
                     objectHolder.addMoveTo(37.115f, 33.095f);
                     objectHolder.addHorizontalTo(50.021f);
                     objectHolder.addCurveTo(50.241f, 33.095f, 50.423f, 33.026f, 50.568f, 32.889f);
                     objectHolder.addCurveTo(50.712f, 32.751f, 50.784f, 32.581f, 50.784f, 32.377f);
                     objectHolder.addCurveTo(50.784f, 32.176f, 50.712f, 32.003f, 50.568f, 31.859f);
                     objectHolder.addCurveTo(50.423f, 31.714f, 50.241f, 31.642f, 50.021f, 31.642f);
                     objectHolder.addHorizontalTo(37.115f);
                     objectHolder.addCurveTo(36.911f, 31.642f, 36.737f, 31.714f, 36.591f, 31.859f);
                     objectHolder.addCurveTo(36.445f, 32.003f, 36.373f, 32.176f, 36.373f, 32.377f);
                     objectHolder.addCurveTo(36.373f, 32.581f, 36.445f, 32.751f, 36.591f, 32.889f);
                     objectHolder.addCurveTo(36.737f, 33.026f, 36.911f, 33.095f, 37.115f, 33.095f);
                     objectHolder.addPathClose();
                     // Repeats the bar a third time, centred near y 41.9.
                     objectHolder.addMoveTo(37.115f, 42.687f);
                     objectHolder.addHorizontalTo(50.021f);
                     objectHolder.addCurveTo(50.241f, 42.687f, 50.423f, 42.615f, 50.568f, 42.47f);
                     objectHolder.addCurveTo(50.712f, 42.326f, 50.784f, 42.153f, 50.784f, 41.952f);
                     objectHolder.addCurveTo(50.784f, 41.748f, 50.712f, 41.578f, 50.568f, 41.44f);
                     objectHolder.addCurveTo(50.423f, 41.303f, 50.241f, 41.234f, 50.021f, 41.234f);
                     objectHolder.addHorizontalTo(37.115f);
                     objectHolder.addCurveTo(36.911f, 41.234f, 36.737f, 41.303f, 36.591f, 41.44f);
                     objectHolder.addCurveTo(36.445f, 41.578f, 36.373f, 41.748f, 36.373f, 41.952f);
                     objectHolder.addCurveTo(36.373f, 42.153f, 36.445f, 42.326f, 36.591f, 42.47f);
                     objectHolder.addCurveTo(36.737f, 42.615f, 36.911f, 42.687f, 37.115f, 42.687f);
                     objectHolder.addPathClose();
                     // Draws a shape spanning x 12.091 to 32.276, with its flat bottom edge at y
                     // 42.687.
                     objectHolder.addMoveTo(12.76f, 42.687f);
                     objectHolder.addHorizontalTo(31.602f);
                     objectHolder.addCurveTo(31.85f, 42.687f, 32.024f, 42.618f, 32.125f, 42.48f);
                     objectHolder.addCurveTo(32.225f, 42.341f, 32.276f, 42.151f, 32.276f, 41.908f);
                     objectHolder.addCurveTo(32.276f, 41.353f, 32.07f, 40.623f, 31.66f, 39.718f);
                     objectHolder.addCurveTo(31.249f, 38.814f, 30.629f, 37.906f, 29.799f, 36.992f);
                     objectHolder.addCurveTo(28.97f, 36.079f, 27.922f, 35.309f, 26.655f, 34.683f);
                     objectHolder.addCurveTo(25.388f, 34.057f, 23.897f, 33.744f, 22.181f, 33.744f);
                     objectHolder.addCurveTo(20.466f, 33.744f, 18.975f, 34.057f, 17.708f, 34.683f);
                     objectHolder.addCurveTo(16.441f, 35.309f, 15.393f, 36.079f, 14.563f, 36.992f);
                     objectHolder.addCurveTo(13.734f, 37.906f, 13.114f, 38.814f, 12.705f, 39.718f);
                     objectHolder.addCurveTo(12.296f, 40.623f, 12.091f, 41.353f, 12.091f, 41.908f);
                     objectHolder.addCurveTo(12.091f, 42.151f, 12.145f, 42.341f, 12.252f, 42.48f);
                     objectHolder.addCurveTo(12.36f, 42.618f, 12.529f, 42.687f, 12.76f, 42.687f);
                     objectHolder.addPathClose();
                     // Draws a closed curve around the point (22.181, 26.7), above the shape that
                     // ends at y 33.744.
                     objectHolder.addMoveTo(22.181f, 32.125f);
                     objectHolder.addCurveTo(23.58f, 32.125f, 24.764f, 31.607f, 25.733f, 30.571f);
                     objectHolder.addCurveTo(26.702f, 29.535f, 27.186f, 28.235f, 27.186f, 26.67f);
                     objectHolder.addCurveTo(27.186f, 25.215f, 26.702f, 23.952f, 25.733f, 22.881f);
                     objectHolder.addCurveTo(24.764f, 21.81f, 23.58f, 21.274f, 22.181f, 21.274f);
                     objectHolder.addCurveTo(20.785f, 21.274f, 19.597f, 21.81f, 18.618f, 22.881f);
                     objectHolder.addCurveTo(17.638f, 23.952f, 17.148f, 25.215f, 17.148f, 26.67f);
                     objectHolder.addCurveTo(17.148f, 28.235f, 17.638f, 29.535f, 18.618f, 30.571f);
                     objectHolder.addCurveTo(19.597f, 31.607f, 20.785f, 32.125f, 22.181f, 32.125f);
                     objectHolder.addPathClose();
                     // Draws the outer rounded rectangle from x 6.4 to 57.6 and y 12.8 to 51.864.
                     objectHolder.addMoveTo(12.36f, 51.864f);
                     objectHolder.addHorizontalTo(51.64f);
                     objectHolder.addCurveTo(53.622f, 51.864f, 55.111f, 51.358f, 56.106f, 50.346f);
                     objectHolder.addCurveTo(57.102f, 49.334f, 57.6f, 47.865f, 57.6f, 45.939f);
                     objectHolder.addVerticalTo(18.749f);
                     objectHolder.addCurveTo(57.6f, 16.823f, 57.102f, 15.35f, 56.106f, 14.33f);
                     objectHolder.addCurveTo(55.111f, 13.31f, 53.622f, 12.8f, 51.64f, 12.8f);
                     objectHolder.addHorizontalTo(12.36f);
                     objectHolder.addCurveTo(10.399f, 12.8f, 8.916f, 13.302f, 7.909f, 14.306f);
                     objectHolder.addCurveTo(6.903f, 15.309f, 6.4f, 16.791f, 6.4f, 18.749f);
                     objectHolder.addVerticalTo(45.939f);
                     objectHolder.addCurveTo(6.4f, 47.881f, 6.903f, 49.354f, 7.909f, 50.358f);
                     objectHolder.addCurveTo(8.916f, 51.362f, 10.399f, 51.864f, 12.36f, 51.864f);
                     objectHolder.addPathClose();
                     // Draws an inner rounded rectangle from x 8.036 to 55.964 and y 14.439 to
                     // 50.224, traced in the opposite direction to the outer one.
                     objectHolder.addMoveTo(12.417f, 50.224f);
                     objectHolder.addCurveTo(10.979f, 50.224f, 9.889f, 49.854f, 9.148f, 49.114f);
                     objectHolder.addCurveTo(8.406f, 48.374f, 8.036f, 47.282f, 8.036f, 45.84f);
                     objectHolder.addVerticalTo(18.824f);
                     objectHolder.addCurveTo(8.036f, 17.379f, 8.406f, 16.287f, 9.148f, 15.548f);
                     objectHolder.addCurveTo(9.889f, 14.809f, 10.979f, 14.439f, 12.417f, 14.439f);
                     objectHolder.addHorizontalTo(51.583f);
                     objectHolder.addCurveTo(52.988f, 14.439f, 54.07f, 14.809f, 54.828f, 15.548f);
                     objectHolder.addCurveTo(55.585f, 16.287f, 55.964f, 17.379f, 55.964f, 18.824f);
                     objectHolder.addVerticalTo(45.84f);
                     objectHolder.addCurveTo(55.964f, 47.282f, 55.585f, 48.374f, 54.828f, 49.114f);
                     objectHolder.addCurveTo(54.07f, 49.854f, 52.988f, 50.224f, 51.583f, 50.224f);
                     objectHolder.addHorizontalTo(12.417f);
                     objectHolder.addPathClose();
                     // Every subpath above becomes one path, filled with the shared solid colour.
                     ImageVectorBuilder.addPath(builder, (ArrayList) objectHolder.nodes, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                     imageVector = builder.build();
                     // Stores the built icon so later compositions skip rebuilding it.
                     MemberCardIcons.memberCardIcon = imageVector;
                  }
                  // The member card and QR code rows tint with ColorPicker.iconTint instead of a
                  // theme colour.
                  long tint = ColorPicker.iconTint(composer3);
                  // Neither row in this variant has a click handler, so both pass null with the
                  // 2097152 and 48 pair.
                  renderContent3.renderContent(loadString2, imageVector, tint, sectionParams.memberCard, false, null, composer3, (intValue << 18) & 3670016 | 2097152, 48);
                  composer3.endReplaceGroup();
               } else {
                  composer3.startReplaceGroup(723807366);
                  composer3.endReplaceGroup();
               }
               if (sectionParams.qrCode != null) {
                  composer3.startReplaceGroup(723860376);
                  // Unlike the member card, the QR code icon comes from a call, so this block
                  // keeps no cache for it.
                  renderContent3.renderContent(ResourceUtils.loadString(R.string.profile_qrcode_section, composer3), QrCodeIcons.qrCodeIcon(), ColorPicker.iconTint(composer3), sectionParams.qrCode, false, null, composer3, (intValue << 18) & 3670016 | 2097152, 48);
                  composer3.endReplaceGroup();
               } else {
                  composer3.startReplaceGroup(724119846);
                  composer3.endReplaceGroup();
               }
            } else {
               // The receiver is unchanged, so the earlier output for this block is reused.
               composer3.skipToGroupEnd();
            }
            return unit;
         default:
            // Handles every variant other than 0, 1 and 2.
            DialogContent renderContent4 = (DialogContent) obj;
            Composer composer4 = (Composer) obj2;
            intValue = ((Integer) obj3).intValue();
            renderContent4.getClass();
            if ((intValue & 6) == 0) {
               intValue |= ((intValue & 8) == 0 ? composer4.changed(renderContent4) : composer4.changedInstance(renderContent4)) ? 4 : 2;
            }
            if (composer4.shouldExecute((intValue & 19) != 18, intValue & 1)) {
               // There is only one row here and no null check, so no replace group is opened
               // around it.
               String loadString3 = ResourceUtils.loadString(R.string.settings_more, composer4);
               // This reads the shared settings-icon cache, using the same build-once pattern as
               // the member card.
               ImageVector settingsImage = SettingsIcons.settingsIcon;
               // The icon is built once and cached
               if (settingsImage == null) {
                  ImageVectorBuilder builder2 = new ImageVectorBuilder("Light.Settings", 40.0f, 40.0f, 48.0f, 48.0f, 0L, 0, false, 224);
                  SolidColor solidColor2 = new SolidColor(ColorFactory.fromArgb(4278190080L));
                  int fillType2 = VectorKt.getDefaultFillType();
                  // The first outline is built from straight and quadratic segments that trace the
                  // outer edge.
                  ObjectHolder path = PathShortcuts.startWithLine(20.65f, 42.0f, 19.85f, 36.3f);
                  path.addQuadTo(18.75f, 35.95f, 17.425f, 35.2f);
                  path.addQuadTo(16.1f, 34.45f, 15.2f, 33.6f);
                  path.addLineTo(9.9f, 36.0f);
                  path.addLineTo(6.6f, 30.1f);
                  path.addLineTo(11.3f, 26.6f);
                  path.addQuadTo(11.2f, 26.0f, 11.125f, 25.325f);
                  path.addQuadTo(11.05f, 24.65f, 11.05f, 24.05f);
                  path.addQuadTo(11.05f, 23.45f, 11.125f, 22.8f);
                  path.addQuadTo(11.2f, 22.15f, 11.3f, 21.4f);
                  path.addLineTo(6.6f, 17.9f);
                  path.addLineTo(9.9f, 12.05f);
                  path.addLineTo(15.15f, 14.4f);
                  path.addQuadTo(16.2f, 13.55f, 17.45f, 12.825f);
                  path.addQuadTo(18.7f, 12.1f, 19.8f, 11.75f);
                  path.addLineTo(20.65f, 6.0f);
                  path.addHorizontalTo(27.35f);
                  path.addLineTo(28.15f, 11.75f);
                  path.addQuadTo(29.4f, 12.25f, 30.525f, 12.875f);
                  path.addQuadTo(31.65f, 13.5f, 32.7f, 14.4f);
                  path.addLineTo(38.1f, 12.05f);
                  path.addLineTo(41.4f, 17.9f);
                  path.addLineTo(36.55f, 21.45f);
                  path.addQuadTo(36.75f, 22.15f, 36.8f, 22.775f);
                  path.addQuadTo(36.85f, 23.4f, 36.85f, 24.0f);
                  path.addQuadTo(36.85f, 24.55f, 36.775f, 25.175f);
                  path.addQuadTo(36.7f, 25.8f, 36.55f, 26.55f);
                  path.addLineTo(41.4f, 30.1f);
                  path.addLineTo(38.05f, 36.0f);
                  path.addLineTo(32.7f, 33.6f);
                  path.addQuadTo(31.6f, 34.5f, 30.475f, 35.2f);
                  path.addQuadTo(29.35f, 35.9f, 28.15f, 36.25f);
                  PathShortcuts.lineCloseMove(path, 27.35f, 42.0f, 23.9f, 28.75f);
                  path.addQuadTo(25.9f, 28.75f, 27.275f, 27.375f);
                  path.addQuadTo(28.65f, 26.0f, 28.65f, 24.0f);
                  path.addQuadTo(28.65f, 22.0f, 27.275f, 20.625f);
                  path.addQuadTo(25.9f, 19.25f, 23.9f, 19.25f);
                  path.addQuadTo(21.9f, 19.25f, 20.5f, 20.625f);
                  path.addQuadTo(19.1f, 22.0f, 19.1f, 24.0f);
                  path.addQuadTo(19.1f, 26.0f, 20.5f, 27.375f);
                  path.addQuadTo(21.9f, 28.75f, 23.9f, 28.75f);
                  path.addPathClose();
                  // Draws a ring around (23.9, 24.0) inside the hole closed just before it.
                  path.addMoveTo(23.9f, 27.25f);
                  path.addQuadTo(22.55f, 27.25f, 21.6f, 26.3f);
                  path.addQuadTo(20.65f, 25.35f, 20.65f, 24.0f);
                  path.addQuadTo(20.65f, 22.65f, 21.6f, 21.7f);
                  path.addQuadTo(22.55f, 20.75f, 23.9f, 20.75f);
                  path.addQuadTo(25.25f, 20.75f, 26.175f, 21.7f);
                  path.addQuadTo(27.1f, 22.65f, 27.1f, 24.0f);
                  path.addQuadTo(27.1f, 25.35f, 26.175f, 26.3f);
                  path.addQuadTo(25.25f, 27.25f, 23.9f, 27.25f);
                  path.addPathClose();
                  // Adds a subpath at (24, 24) made of sixteen quadratic segments whose points are
                  // all equal, so it covers no area.
                  path.addMoveTo(24.0f, 24.0f);
                  path.addQuadTo(24.0f, 24.0f, 24.0f, 24.0f);
                  path.addQuadTo(24.0f, 24.0f, 24.0f, 24.0f);
                  path.addQuadTo(24.0f, 24.0f, 24.0f, 24.0f);
                  path.addQuadTo(24.0f, 24.0f, 24.0f, 24.0f);
                  path.addQuadTo(24.0f, 24.0f, 24.0f, 24.0f);
                  path.addQuadTo(24.0f, 24.0f, 24.0f, 24.0f);
                  path.addQuadTo(24.0f, 24.0f, 24.0f, 24.0f);
                  path.addQuadTo(24.0f, 24.0f, 24.0f, 24.0f);
                  path.addQuadTo(24.0f, 24.0f, 24.0f, 24.0f);
                  path.addQuadTo(24.0f, 24.0f, 24.0f, 24.0f);
                  path.addQuadTo(24.0f, 24.0f, 24.0f, 24.0f);
                  path.addQuadTo(24.0f, 24.0f, 24.0f, 24.0f);
                  path.addQuadTo(24.0f, 24.0f, 24.0f, 24.0f);
                  path.addQuadTo(24.0f, 24.0f, 24.0f, 24.0f);
                  path.addQuadTo(24.0f, 24.0f, 24.0f, 24.0f);
                  path.addQuadTo(24.0f, 24.0f, 24.0f, 24.0f);
                  path.addPathClose();
                  // Draws a second outline a little inside the first, from y 7.55 to 40.45.
                  path.addMoveTo(21.9f, 40.45f);
                  path.addHorizontalTo(26.05f);
                  path.addLineTo(26.8f, 34.9f);
                  path.addQuadTo(28.3f, 34.5f, 29.6f, 33.775f);
                  path.addQuadTo(30.9f, 33.05f, 32.2f, 31.8f);
                  path.addLineTo(37.35f, 34.0f);
                  path.addLineTo(39.35f, 30.55f);
                  path.addLineTo(34.8f, 27.15f);
                  path.addQuadTo(35.0f, 26.25f, 35.1f, 25.5f);
                  path.addQuadTo(35.2f, 24.75f, 35.2f, 24.0f);
                  path.addQuadTo(35.2f, 23.2f, 35.1f, 22.475f);
                  path.addQuadTo(35.0f, 21.75f, 34.8f, 20.9f);
                  path.addLineTo(39.4f, 17.45f);
                  path.addLineTo(37.4f, 14.0f);
                  path.addLineTo(32.15f, 16.2f);
                  path.addQuadTo(31.2f, 15.15f, 29.675f, 14.2f);
                  path.addQuadTo(28.15f, 13.25f, 26.75f, 13.1f);
                  path.addLineTo(26.1f, 7.55f);
                  path.addHorizontalTo(21.9f);
                  path.addLineTo(21.3f, 13.05f);
                  path.addQuadTo(19.65f, 13.35f, 18.35f, 14.125f);
                  path.addQuadTo(17.05f, 14.9f, 15.75f, 16.15f);
                  path.addLineTo(10.6f, 14.0f);
                  path.addLineTo(8.6f, 17.45f);
                  path.addLineTo(13.1f, 20.8f);
                  path.addQuadTo(12.9f, 21.55f, 12.775f, 22.35f);
                  path.addQuadTo(12.65f, 23.15f, 12.65f, 24.05f);
                  path.addQuadTo(12.65f, 24.85f, 12.775f, 25.625f);
                  path.addQuadTo(12.9f, 26.4f, 13.1f, 27.15f);
                  path.addLineTo(8.6f, 30.55f);
                  path.addLineTo(10.6f, 34.0f);
                  path.addLineTo(15.7f, 31.85f);
                  path.addQuadTo(16.9f, 33.05f, 18.25f, 33.8f);
                  path.addQuadTo(19.6f, 34.55f, 21.25f, 34.95f);
                  path.addPathClose();
                  // All outlines are added as a single path with the shared fill.
                  ImageVectorBuilder.addPath(builder2, (ArrayList) path.nodes, 0, solidColor2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                  settingsImage = builder2.build();
                  // Caches the built icon for later compositions.
                  SettingsIcons.settingsIcon = settingsImage;
               }
               // This row tints with the theme's surfaceVariant colour. The other rows use primary
               // or iconTint.
               long tint = ThemeColorReads.surfaceVariant((MaterialTheme.Values) composer4.consume(ThemeLocals.LOCAL_THEME));
               // The "more" row has no click handler, so it passes null with the 2097152 and 48
               // pair.
               renderContent4.renderContent(loadString3, settingsImage, tint, sectionParams.more, false, null, composer4, (intValue << 18) & 3670016 | 2097152, 48);
            } else {
               // The receiver is unchanged, so the composer keeps the previous output.
               composer4.skipToGroupEnd();
            }
            return unit;
      }
   }
}
