package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.UByteArray;
import kotlin.UIntArray;
import kotlin.ULongArray;
import kotlin.UShortArray;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.text.StringsKt;

public abstract class ArrayHelpers {

   public static final void addAllTo(Object[] arr, HashSet destination) {
      for (Object num : arr) {
         destination.add(num);
      }
   }

   public static List asFloatList(float[] arr) {
      int size = arr.length;
      if (size == 0) {
         return EmptyList.INSTANCE;
      }
      if (size != 1) {
         ArrayList arrayList = new ArrayList(arr.length);
         int length = arr.length;
         for (int i = 0; i < length; i++) {
            arrayList.add(Float.valueOf(arr[i]));
         }
         return arrayList;
      }
      return CollectionUtilsKt.singletonListOf(Float.valueOf(arr[0]));
   }

   public static List asListOf(Object[] arr) {
      int length = arr.length;
      if (length == 0) {
         return EmptyList.INSTANCE;
      }
      if (length != 1) {
         return Arrays.asList(Arrays.copyOf(arr, arr.length));
      }
      return CollectionUtilsKt.singletonListOf(arr[0]);
   }

   /** The elements as a set in their order (Array.toSet), under the name the flow files use. */
   public static Set toSet(Object[] arr) {
      return toLinkedSet(arr);
   }

   public static Set toLinkedSet(Object[] arr) {
      int length = arr.length;
      if (length == 0) {
         return EmptySet.INSTANCE;
      }
      if (length != 1) {
         LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(arr.length));
         addAllTo(arr, linkedHashSet);
         return linkedHashSet;
      }
      return SetsKt.setOf(arr[0]);
   }

   public static Integer[] toIntegerArray(int[] arr) {
      Integer[] numArr = new Integer[arr.length];
      int length = arr.length;
      for (int i = 0; i < length; i++) {
         numArr[i] = Integer.valueOf(arr[i]);
      }
      return numArr;
   }

   public static List asList(Object[] arr) {
      return Arrays.asList(arr);
   }

   public static boolean containsInt(int[] arr, int item) {
      int index = -1;
      int length = arr.length;
      for (int i = 0; i < length; i++) {
         if (item == arr[i]) {
            index = i;
            break;
         }
      }
      return index >= 0;
   }

   public static boolean containsLong(long[] arr, long item) {
      int index = -1;
      int length = arr.length;
      for (int i = 0; i < length; i++) {
         if (item == arr[i]) {
            index = i;
            break;
         }
      }
      return index >= 0;
   }

   public static boolean containsObject(Object[] arr, Object item) {
      return indexOf(arr, item) >= 0;
   }

   public static boolean contentDeepEquals(Object[] arr, Object[] other) {
      if (arr == other) {
         return true;
      }
      if (arr == null || other == null || arr.length != other.length) {
         return false;
      }
      int length = arr.length;
      for (int i = 0; i < length; i++) {
         Object obj = arr[i];
         Object obj2 = other[i];
         if (obj != obj2 && (obj == null || obj2 == null ? !(obj == null && obj2 == null) : obj instanceof Object[] && obj2 instanceof Object[] ? !contentDeepEquals((Object[]) obj, (Object[]) obj2) : obj instanceof byte[] && obj2 instanceof byte[] ? !Arrays.equals((byte[]) obj, (byte[]) obj2) : obj instanceof short[] && obj2 instanceof short[] ? !Arrays.equals((short[]) obj, (short[]) obj2) : obj instanceof int[] && obj2 instanceof int[] ? !Arrays.equals((int[]) obj, (int[]) obj2) : obj instanceof long[] && obj2 instanceof long[] ? !Arrays.equals((long[]) obj, (long[]) obj2) : obj instanceof float[] && obj2 instanceof float[] ? !Arrays.equals((float[]) obj, (float[]) obj2) : obj instanceof double[] && obj2 instanceof double[] ? !Arrays.equals((double[]) obj, (double[]) obj2) : obj instanceof char[] && obj2 instanceof char[] ? !Arrays.equals((char[]) obj, (char[]) obj2) : obj instanceof boolean[] && obj2 instanceof boolean[] ? !Arrays.equals((boolean[]) obj, (boolean[]) obj2) : obj instanceof UByteArray && obj2 instanceof UByteArray ? !CollectionsKt.toList((UByteArray) obj).equals(CollectionsKt.toList((UByteArray) obj2)) : obj instanceof UShortArray && obj2 instanceof UShortArray ? !CollectionsKt.toList((UShortArray) obj).equals(CollectionsKt.toList((UShortArray) obj2)) : obj instanceof UIntArray && obj2 instanceof UIntArray ? !CollectionsKt.toList((UIntArray) obj).equals(CollectionsKt.toList((UIntArray) obj2)) : (obj instanceof ULongArray && obj2 instanceof ULongArray) ? !CollectionsKt.toList((ULongArray) obj).equals(CollectionsKt.toList((ULongArray) obj2)) : !obj.equals(obj2))) {
            return false;
         }
      }
      return true;
   }

   public static void copyBytes(int destOffset, int startIndex, int endIndex, byte[] src, byte[] dest) {
      System.arraycopy(src, startIndex, dest, destOffset, endIndex - startIndex);
   }

   public static void copyInts(int destOffset, int i2, int i3, int[] src, int[] dest) {
      System.arraycopy(src, i2, dest, destOffset, i3 - i2);
   }

   public static void copyObjects(int destOffset, int i2, int i3, Object[] src, Object[] dest) {
      System.arraycopy(src, i2, dest, destOffset, i3 - i2);
   }

   public static void copyChars(char[] src, char[] dest, int destOffset, int i2, int i3) {
      System.arraycopy(src, i2, dest, destOffset, i3 - i2);
   }

   public static void copyLongs(long[] src, long[] dest, int destOffset, int i2, int i3) {
      System.arraycopy(src, i2, dest, destOffset, i3 - i2);
   }

   public static void copyIntsWithDefaults(int destOffset, int endIndex, int flags, int[] src, int[] dest) {
      copyInts((flags & 2) != 0 ? 0 : destOffset, 0, (flags & 8) != 0 ? src.length : endIndex, src, dest);
   }

   /** copyInto with default arguments for an int array, under the name IpcClient uses. */
   public static void copyRange(int destOffset, int endIndex, int flags, int[] src, int[] dest) {
      copyIntsWithDefaults(destOffset, endIndex, flags, src, dest);
   }

   public static void copyObjectsWithDefaults(Object[] src, Object[] dest, int destOffset, int startIndex, int endIndex, int flags) {
      copyObjects((flags & 2) != 0 ? 0 : destOffset, (flags & 4) != 0 ? 0 : startIndex, (flags & 8) != 0 ? src.length : endIndex, src, dest);
   }

   public static void fillInts(int[] arr, int v) {
      Arrays.fill(arr, 0, arr.length, v);
   }

   public static void fillLongs(long[] arr, long v) {
      Arrays.fill(arr, 0, arr.length, v);
   }

   public static void fillObjects(Object[] arr, Object v) {
      fillRange(0, arr.length, v, arr);
   }

   public static void fillRange(int fromIndex, int toIndex, Object v, Object[] arr) {
      Arrays.fill(arr, fromIndex, toIndex, v);
   }

   public static void fillZerosFrom(byte[] arr, int index, int flags) {
      Arrays.fill(arr, (flags & 2) != 0 ? 0 : index, arr.length, (byte) 0);
   }

   public static ArrayList filterNotNull(Object[] arr) {
      ArrayList arrayList = new ArrayList();
      for (Object obj : arr) {
         if (obj != null) {
            arrayList.add(obj);
         }
      }
      return arrayList;
   }

   public static Object firstOrNull(Object[] arr) {
      if (arr.length == 0) {
         return null;
      }
      return arr[0];
   }

   public static IntProgression indicesRange(int[] arr) {
      return new IntProgression(0, arr.length - 1, 1);
   }

   public static int lastIndex(long[] arr) {
      return arr.length - 1;
   }

   public static Object getOrNull(int index, Object[] arr) {
      if (index < 0 || index >= arr.length) {
         return null;
      }
      return arr[index];
   }

   public static int indexOf(Object[] arr, Object item) {
      int i;
      int i2 = 0;
      if (item == null) {
         int length = arr.length;
         while (i2 < length) {
            if (arr[i2] == null) {
               return i2;
            }
            i2++;
         }
         i = -1;
      } else {
         int length2 = arr.length;
         while (i2 < length2) {
            if (item.equals(arr[i2])) {
               return i2;
            }
            i2++;
         }
         i = -1;
      }
      return i;
   }

   public static String formatBytes(int flags, byte[] arr) {
      boolean noPrefix = (flags & 2) != 0;

      String str = noPrefix ? "" : "[";
      boolean noPostfix = (flags & 4) != 0;

      String str2 = noPostfix ? "" : "]";

      boolean unlimited = (flags & 8) != 0;

      int i = unlimited ? -1 : 32;
      StringBuilder sb = new StringBuilder();
      sb.append((CharSequence) str);
      int i2 = 0;
      for (byte b : arr) {
         i2++;
         if (i2 > 1) {
            sb.append((CharSequence) ", ");
         }
         if (i >= 0 && i2 > i) {
            break;
         } else {
            sb.append((CharSequence) String.valueOf((int) b));
         }
      }
      if (i >= 0 && i2 > i) {
         sb.append((CharSequence) "...");
      }
      sb.append((CharSequence) str2);
      return sb.toString();
   }

   public static String joinToString(Object[] arr, String prefix, String postfix, Function1 transform, int flags) {
      boolean defaultSeparator = (flags & 1) != 0;

      String separator = defaultSeparator ? ", " : ",";

      boolean noPrefix = (flags & 2) != 0;

      String prefix2 = noPrefix ? "" : prefix;

      boolean noPostfix = (flags & 4) != 0;

      String postfix2 = noPostfix ? "" : postfix;

      boolean noTransform = (flags & 32) != 0;

      Function1 transform2 = noTransform ? null : transform;
      StringBuilder sb = new StringBuilder();
      sb.append((CharSequence) prefix2);
      int i = 0;
      for (Object obj : arr) {
         i++;
         if (i > 1) {
            sb.append((CharSequence) separator);
         }
         StringsKt.appendElement(sb, obj, transform2);
      }
      sb.append((CharSequence) postfix2);
      return sb.toString();
   }

   public static List takeLast(Object[] arr) {
      int length = arr.length - 2;
      if (length < 0) {
         length = 0;
      }
      if (length < 0) {
         Preconditions2.fail(TextConcat.concat3(length, "Requested element count ", " is less than zero."));
         return null;
      }
      if (length == 0) {
         return EmptyList.INSTANCE;
      }
      int i = arr.length;
      if (length >= i) {
         return asListOf(arr);
      }
      if (length == 1) {
         return CollectionUtilsKt.singletonListOf(arr[i - 1]);
      }
      return Arrays.asList(copyOfRangeObjects(arr, i - length, i));
   }

   public static byte[] plusBytes(byte[] arr, byte[] plusElements) {
      int length = arr.length;
      int length2 = plusElements.length;
      byte[] copyOf = Arrays.copyOf(arr, length + length2);
      System.arraycopy(plusElements, 0, copyOf, length, length2);
      return copyOf;
   }

   public static int[] plusInts(int[] arr, int[] plusElements) {
      int length = arr.length;
      int length2 = plusElements.length;
      int[] copyOf = Arrays.copyOf(arr, length + length2);
      System.arraycopy(plusElements, 0, copyOf, length, length2);
      return copyOf;
   }

   public static byte[] copyOfRangeBytes(byte[] arr, int from, int to) {
      ArraysKt.copyOfRangeToIndexCheck(to, arr.length);
      byte[] copyOfRange = Arrays.copyOfRange(arr, from, to);
      return copyOfRange;
   }

   public static Object[] copyOfRangeObjects(Object[] arr, int from, int to) {
      ArraysKt.copyOfRangeToIndexCheck(to, arr.length);
      Object[] copyOfRange = Arrays.copyOfRange(arr, from, to);
      return copyOfRange;
   }

   public static char single(char[] arr) {
      int i = arr.length;
      if (i == 0) {
         IllegalStateHelper.throwNoSuchElement("Array is empty.");
         return '\u0000';
      } else if (i != 1) {
         ThrowHelper.throwIllegalArgument("Array has more than one element.");
         return '\u0000';
      } else {
         return arr[0];
      }
   }

}
