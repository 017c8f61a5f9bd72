package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * UserQueryCallable's set-aside kinds: 0, 3, 5, 6 (4, the new-member route's arguments, came back
 * with its screen: ChatMessagesFragment.inviteMembers and DispatchTask kind 24 make it, as InviteArgs /
 * RouteListBuilder; RowKeys.ID/UUIDS -> ChatRouteArgs.CHAT_ID/EXCLUDES). This file stays OUT of the build: its lines are
 * UserQueryCallable.invoke's switch arms for these kinds as they stood (they read kind, key, payload
 * and p0 as UserQueryCallable.invoke's). Put them back to restore a kind.
 *
 * UserQueryCallable is made with kinds 1, 2 and 7 (DatabaseFlowLambda, FriendRequestsViewModel). Kind 0
 * is made only by ShareDialogs.ContactSheet and kind 6 only by ChatUtils.ContactPhoto, composables that
 * only their own restart lambdas (ConditionalAction, ContactPhotoRestarter) and BottomSheetScrimContent
 * call, and nothing creates those. Nothing creates 3, 4 or 5. Each needs more than small mends, names
 * whose content nothing shows: 0 DrawContext, ListHelpers, ColorStop.START_VALUE/END_VALUE,
 * BarChartLayout (a drawWithCache gradient bar); 3 SinkChannels; 4 RowKeys and an encoder field;
 * 5 AnswerElement, AnswerMapper, AnswerValue; 6 DrawScope2, Function0.getValue and a 5-argument
 * CanvasHelpers.drawRect. UserQueryCallable's switch now throws
 * for these kinds.
 */
final class UserQueryCallableSetAside {
    static Object invokeSetAside(UserQueryCallable self, Object p0, int kind, long key, Object payload) {
            switch (kind) {
                case 0: {
                    Function1 callback1 = (Function1) payload;
                    DrawContext drawContext = (DrawContext) p0;
                    List listOf = ListHelpers.listOf(new Object[]{ColorStop.box(ColorStop.START_VALUE), ColorStop.box(ColorStop.END_VALUE)});
                    // The size packs width in the high 32 bits and height in the low 32 bits, each
                    // as raw float bits.
                    float height = Float.intBitsToFloat((int) (drawContext.scope.getSize() & 0xffffffffL));
                    // vertical gradient from the top edge down to the full height
                    long gradientEnd = (long) Float.floatToRawIntBits(0.0F) << 32
                            | Float.floatToRawIntBits(height) & 0xffffffffL;
                    LinearGradientShader shader = new LinearGradientShader(0L, gradientEnd, listOf, null);
                    // The bar is 24 density-independent units wide. At density 2 that is 48
                    // pixels.
                    float barWidth = drawContext.getDensity() * 24.0F;
                    // Centers the bar horizontally. A width of 100 with a bar of 48 gives left =
                    // 26.
                    float left = (Float.intBitsToFloat((int) (drawContext.scope.getSize() >> 32)) - barWidth) / 2.0F;
                    float centerX = Float.intBitsToFloat((int) (drawContext.scope.getSize() >> 32)) / 2.0F;
                    float centerY = Float.intBitsToFloat((int) (drawContext.scope.getSize() & 0xffffffffL)) / 2.0F;
                    // Packs the point with x in the high 32 bits and y in the low 32 bits, the
                    // same layout used for the size.
                    long jFloatToRawIntBits = 0xffffffffL & Float.floatToRawIntBits(centerY) | (long) Float.floatToRawIntBits(centerX) << 32;
                    return drawContext.draw(new BarChartLayout(callback1, left, barWidth, jFloatToRawIntBits, shader, key));
                }
                case 3: {
                    FileChannel fileChannel = (FileChannel) payload;
                    BufferSink bufferSink = (BufferSink) p0;
                    // transferTo may move fewer bytes than asked, for example when the file is
                    // shorter than key.
                    long transferTo = fileChannel.transferTo(0L, this.key, SinkChannels.asWritableChannel(bufferSink));
                    // A short copy is logged and reported as null instead of the unit value. Any
                    // bytes already written stay in the sink.
                    if (transferTo < this.key) {
                        Logger3.error("not enough data to fulfil the request");
                        return null;
                    }
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    MutableLongSet parsedString = (MutableLongSet) payload;
                    ContentValuesWriter contentValuesWriter = (ContentValuesWriter) p0;
                    // The question id comes from key. Answers are added to the same values map
                    // afterwards.
                    contentValuesWriter.putLong(key, "question");
                    Map values = contentValuesWriter.values;
                    contentValuesWriter.encoder.getClass();
                    ArrayList answers = new ArrayList<>();
                    long[] elements = parsedString.elements;
                    long[] metadata = parsedString.metadata;
                    // walk the hash set's metadata groups and collect every occupied slot
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // A group is skipped only when none of its eight slots is full. The
                            // constant is 0x8080808080808080 read as a signed long, so the test
                            // keeps each byte's high bit only where that byte marks an empty slot.
                            // A group of eight empty slots equals the constant exactly and is
                            // passed over.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // This gives 8 for every group before the last and 7 for the last.
                                // When group equals lastGroup, ~0 >>> 31 is 1. For an earlier
                                // group, group - lastGroup is negative, its complement is
                                // non-negative, and the shift gives 0.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128 has its high bit clear, which marks
                                    // a full slot. Only those slots hold a live element id to map.
                                    if ((0xffL & slots) < 128L) {
                                        // Element index is group * 8 + slot. For example, group 2,
                                        // slot 3 reads elements[19].
                                        AnswerElement answer = AnswerMapper.fromId(elements[(group << 3) + slot]);
                                        answers.add(answer);
                                    }
                                    // Move the next slot's control byte into the low eight bits.
                                    slots >>= 8;
                                }
                                // A short count means the last group was just read, so the walk
                                // ends here and not at the check below.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    values.put("answers", new AnswerValue(answers));
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    Function0 callback2 = (Function0) payload;
                    DrawScope2 drawScope2 = (DrawScope2) p0;
                    // Progress is clamped to 0..1 so an out-of-range value never draws past either
                    // end.
                    float fC = Queries.coerceIn(((Number) callback2.getValue()).floatValue(), 0.0F, 1.0F);
                    CanvasHelpers.drawRect(drawScope2, this.key, 0L, fC, 118);
                    return UnitValue.INSTANCE;
                }
                default:
                    throw new IllegalStateException("UserQueryCallable kind " + kind);
            }
    }
}
