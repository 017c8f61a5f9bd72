package unnamed;

/**
 * Set aside from ProfileShareHandler (kept out of the build): mode 0, which builds the share content, is made by
 * no file (ProfileComposables2 makes mode 1), and ProfileShareData / Objects3.build are shown nowhere.
 *
 *             case 0:
 *                 return Objects3.build((ProfileShareData) o, resources);
 */
final class ProfileShareHandlerSetAside {
}
