package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.core.qrcode.QrCodeEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/*
 * QrCodeUtils' members that nothing live calls, set aside: this file stays out of the build (not in
 * build/sources.txt). encodeQrCode (with its sneakyThrow) is a copy of ZXing's QR encoder that nothing
 * calls and needs QrInput, EncodeParams, ErrorCorrectionLevel, QrMode, QrTables, BitBuffer, QrVersion(s),
 * EcBlock(s), CharacterSetEci, MaskPatternMasker, Matrix2D and PenaltyCalculator, which no file holds;
 * ChangeRoomBadgeItem and UserItemsTitle are called only by their own restart lambdas (BadgeItemRestarter,
 * UserItemsRestarter, which only they create) and need RowLayouts, ColumnLayouts, BadgeImage, ScopeKeys;
 * the palette getters and getInstance have no callers and need PaletteColors and Cache. QrCodeUtils keeps
 * ComposeWrapper, the classroom quiz-notice dialog. The lines are its own, unchanged (the imports are
 * copies).
 */
final class QrCodeUtilsSetAside {

  public static final Bitmap encodeQrCode(QrInput qr, Context context, int size) {
    try {
      Charset charset = StandardCharsets.ISO_8859_1;
      String text = qr.text;
      EncodeParams encodeParams = qr.segments;
      if (text.length() > 0) {
        ErrorCorrectionLevel level = encodeParams.level;
        boolean hasCharset = charset != null;
        int length = text.length();
        int index = 0;
        boolean hasAlphanumeric = false;
        boolean hasNumeric = false;
        int[] alphanumericTable = QrTables.ALPHANUMERIC_TABLE;
        QrMode byteMode = QrMode.BYTE;
        QrMode mode;
        // Pick the most compact mode that can hold every character
        while (true) {
          if (index < length) {
            char ch = text.charAt(index);
            if ('0' <= ch && ch < ':') {
              hasNumeric = true;
              index++;
              continue;
            }
            // The table is indexed only below '`'. Higher characters are never alphanumeric.
            if ((ch < '`' ? alphanumericTable[ch] : -1) != -1) {
              hasAlphanumeric = true;
              index++;
              continue;
            }
            mode = byteMode;
          } else if (hasAlphanumeric) {
            mode = QrMode.ALPHANUMERIC;
          } else if (hasNumeric) {
            mode = QrMode.NUMERIC;
          } else {
            mode = byteMode;
          }
          break;
        }
        BitBuffer header = new BitBuffer();
        // The ECI designator is written only for byte mode and only when the charset has a known
        // ECI entry. It must come before the mode indicator.
        if (mode == byteMode && hasCharset) {
          CharacterSetEci eci = (CharacterSetEci) CharacterSetEci.BY_NAME.get(charset.name());
          if (eci != null) {
            // Mode indicator 0111 marks an ECI segment, followed by its 8-bit assignment value.
            header.appendBits(7, 4);
            header.appendBits(eci.values[0], 8);
          }
        }
        header.appendBits(mode.bits, 4);
        BitBuffer dataBits = new BitBuffer();
        int ordinal = mode.ordinal();
        // Ordinal 0 is numeric, 1 alphanumeric and 2 byte. Any other mode is rejected.
        if (ordinal != 0) {
          if (ordinal != 1) {
            if (ordinal != 2) {
              throw new QrCodeEncodingException("Invalid mode: " + mode);
            }
            // Characters ISO-8859-1 cannot represent are replaced by the charset's replacement
            // byte rather than failing.
            byte[] bytes = text.getBytes(charset);
            for (byte b : bytes) {
              dataBits.appendBits(b, 8);
            }
          } else {
            int textLength = text.length();
            int position = 0;
            while (position < textLength) {
              char ch = text.charAt(position);
              int firstCode;
              if (ch < '`') {
                firstCode = alphanumericTable[ch];
              } else {
                firstCode = -1;
              }
              if (firstCode == -1) {
                throw new QrCodeEncodingException();
              }
              int next = position + 1;
              if (next < textLength) {
                char nextCh = text.charAt(next);
                int secondCode;
                if (nextCh < '`') {
                  secondCode = alphanumericTable[nextCh];
                } else {
                  secondCode = -1;
                }
                if (secondCode == -1) {
                  throw new QrCodeEncodingException();
                }
                // Pairs pack as first·45 + second into 11 bits. For example, codes 1 and 2 give
                // 47, and the largest pair, 44·45+44 = 2024, still fits below 2048.
                dataBits.appendBits(firstCode * 45 + secondCode, 11);
                position += 2;
                continue;
              }
              // An odd trailing character takes 6 bits.
              dataBits.appendBits(firstCode, 6);
              position = next;
            }
          }
        } else {
          int textLength = text.length();
          int position = 0;
          while (position < textLength) {
            // Subtracting 48 turns an ASCII digit into its value.
            int digit = text.charAt(position) - 48;
            int third = position + 2;
            if (third < textLength) {
              // Three digits pack into 10 bits, at most 999. For example, "12345" gives 123 in 10
              // bits, then 45 in 7 bits.
              dataBits.appendBits((text.charAt(position + 1) - 48) * 10 + digit * 100 + (text.charAt(third) - 48), 10);
              position += 3;
              continue;
            }
            if (++position < textLength) {
              dataBits.appendBits(digit * 10 + (text.charAt(position) - 48), 7);
              position = third;
              continue;
            }
            // A single leftover digit takes 4 bits. position already equals textLength here, so
            // the loop ends.
            dataBits.appendBits(digit, 4);
          }
        }
        QrVersion initialVersion = QrVersions.forNumber(1);
        int headerBits = header.bitCount;
        int estimatedBits = mode.getCharacterCountBits(initialVersion) + headerBits + dataBits.bitCount;
        // Version choice takes two passes. The first estimate uses version 1's character-count
        // width. The found version may need a wider count field, so the bits are recomputed with
        // that width and the search starts again from version 1.
        for (int versionNumber = 1; versionNumber < 41; versionNumber++) {
          QrVersion candidate = QrVersions.forNumber(versionNumber);
          if (QrTables.fits(estimatedBits, candidate, level)) {
            int candidateHeaderBits = header.bitCount;
            int requiredBits = mode.getCharacterCountBits(candidate) + candidateHeaderBits + dataBits.bitCount;
            for (int finalNumber = 1; finalNumber < 41; finalNumber++) {
              QrVersion version = QrVersions.forNumber(finalNumber);
              if (QrTables.fits(requiredBits, version, level)) {
                BitBuffer headerAndData = new BitBuffer();
                int headerLength = header.bitCount;
                headerAndData.ensureCapacity(headerAndData.bitCount + headerLength);
                for (int bit = 0; bit < headerLength; bit++) {
                  headerAndData.appendBit(header.getBit(bit));
                }
                int numLetters;
                // In byte mode the count field holds bytes. Other modes count characters.
                if (mode == byteMode) {
                  numLetters = dataBits.getSizeInBytes();
                } else {
                  numLetters = text.length();
                }
                int countBits = mode.getCharacterCountBits(version);
                // The count must fit countBits. For example, 8 count bits allow at most 255.
                int limit = 1 << countBits;
                if (numLetters >= limit) {
                  throw new QrCodeEncodingException(numLetters + " is bigger than " + --limit);
                }
                headerAndData.appendBits(numLetters, countBits);
                int dataLength = dataBits.bitCount;
                headerAndData.ensureCapacity(headerAndData.bitCount + dataLength);
                for (int bit = 0; bit < dataLength; bit++) {
                  headerAndData.appendBit(dataBits.getBit(bit));
                }
                EcBlocks ecBlocks = version.getEcBlocks(level);
                int totalBytes = version.totalCodewords;
                int ecBytesPerBlock = ecBlocks.ecCodewordsPerBlock;
                EcBlock[] blockGroups = (EcBlock[]) ecBlocks.blocks;
                int blockTotal = 0;
                for (EcBlock block : blockGroups) {
                  blockTotal += block.count;
                }
                // Data capacity is whatever the version's codewords leave after every block's EC
                // bytes.
                int dataBytes = totalBytes - blockTotal * ecBytesPerBlock;
                int capacityBits = dataBytes * 8;
                // The chosen version should always fit, but this still stops any overflow before
                // padding.
                if (headerAndData.bitCount > capacityBits) {
                  throw new QrCodeEncodingException(StringHelpers.joinValues(headerAndData.bitCount, capacityBits,
                      "data bits cannot fit in the QR Code", " > "));
                }
                // Terminator, byte alignment and pad codewords
                for (int i = 0; i < 4 && headerAndData.bitCount < capacityBits; i++) {
                  headerAndData.appendBit(false);
                }
                // The bit count is then zero-filled up to a byte boundary.
                int partialBits = headerAndData.bitCount & 7;
                if (partialBits > 0) {
                  for (; partialBits < 8; partialBits++) {
                    headerAndData.appendBit(false);
                  }
                }
                // The remaining data bytes alternate 236 and 17, starting with 236. There may be
                // none.
                int paddingBytes = dataBytes - headerAndData.getSizeInBytes();
                for (int i = 0; i < paddingBytes; i++) {
                  headerAndData.appendBits((i & 1) == 0 ? 236 : 17, 8);
                }
                // Padding must land exactly on capacity, because the block split below assumes it.
                if (headerAndData.bitCount != capacityBits) {
                  throw new QrCodeEncodingException("Bits size does not equal capacity");
                }
                int numBlocks = 0;
                for (EcBlock block : blockGroups) {
                  numBlocks += block.count;
                }
                if (headerAndData.getSizeInBytes() != dataBytes) {
                  throw new QrCodeEncodingException("Number of bits and data bytes does not match");
                }
                ArrayList blocks = new ArrayList<>(numBlocks);
                int blockId = 0;
                int dataBytesOffset = 0;
                int maxNumDataBytes = 0;
                int maxNumEcBytes = 0;
                while (blockId < numBlocks) {
                  // Single-element arrays hold this block's data and EC sizes.
                  int[] numDataBytesInBlock = new int[1];
                  int[] numEcBytesInBlock = new int[1];
                  if (blockId >= numBlocks) {
                    throw new QrCodeEncodingException("Block ID too large");
                  }
                  // Blocks split into two groups: the last totalBytes % numBlocks blocks hold one
                  // more data byte, and every block has the same EC byte count. For example, 70
                  // total bytes, 4 blocks and 46 data bytes give two blocks of 11+6 bytes, then
                  // two of 12+6.
                  int numRsBlocksInGroup2 = totalBytes % numBlocks;
                  int numRsBlocksInGroup1 = numBlocks - numRsBlocksInGroup2;
                  int numTotalBytesInGroup1 = totalBytes / numBlocks;
                  int numDataBytesInGroup1 = dataBytes / numBlocks;
                  int numDataBytesInGroup2 = numDataBytesInGroup1 + 1;
                  int numEcBytesInGroup1 = numTotalBytesInGroup1 - numDataBytesInGroup1;
                  int numEcBytesInGroup2 = numTotalBytesInGroup1 + 1 - numDataBytesInGroup2;
                  if (numEcBytesInGroup1 != numEcBytesInGroup2) {
                    throw new QrCodeEncodingException("EC bytes mismatch");
                  }
                  if (numBlocks != numRsBlocksInGroup1 + numRsBlocksInGroup2) {
                    throw new QrCodeEncodingException("RS blocks mismatch");
                  }
                  // Both groups together must add back up to the version's total codeword count,
                  // or the interleaved output length would be wrong.
                  if (totalBytes != (numDataBytesInGroup2 + numEcBytesInGroup2) * numRsBlocksInGroup2
                      + (numDataBytesInGroup1 + numEcBytesInGroup1) * numRsBlocksInGroup1) {
                    throw new QrCodeEncodingException("Total bytes mismatch");
                  }
                  // Group-1 blocks come first, then the longer group-2 blocks.
                  if (blockId < numRsBlocksInGroup1) {
                    numDataBytesInBlock[0] = numDataBytesInGroup1;
                    numEcBytesInBlock[0] = numEcBytesInGroup1;
                  } else {
                    numDataBytesInBlock[0] = numDataBytesInGroup2;
                    numEcBytesInBlock[0] = numEcBytesInGroup2;
                  }
                  int blockDataSize = numDataBytesInBlock[0];
                  byte[] blockData = new byte[blockDataSize];
                  // Block bytes are read from the shared buffer, most significant bit first,
                  // starting where the previous block ended.
                  int bitOffset = dataBytesOffset * 8;
                  for (int byteIndex = 0; byteIndex < blockDataSize; byteIndex++) {
                    int value = 0;
                    for (int bitIndex = 0; bitIndex < 8; bitIndex++) {
                      if (headerAndData.getBit(bitOffset)) {
                        value |= 1 << 7 - bitIndex;
                      }
                      bitOffset++;
                    }
                    blockData[byteIndex] = (byte) value;
                  }
                  int ecSize = numEcBytesInBlock[0];
                  int totalSize = blockDataSize + ecSize;
                  int[] toEncode = new int[totalSize];
                  for (int k = 0; k < blockDataSize; k++) {
                    toEncode[k] = blockData[k] & 0xff;
                  }
                  GaloisField256 field = GaloisField256.INSTANCE;
                  GenericPoly zero = field.zeroPoly;
                  int[] expTable = field.expTable;
                  // The generator list is rebuilt for every block and always starts from the
                  // constant polynomial 1.
                  ArrayList generators = CollectionUtilsKt.mutableListOf(new GenericPoly[]{new GenericPoly(field, new int[]{1})});
                  if (ecSize != 0) {
                    int dataSize = totalSize - ecSize;
                    if (dataSize > 0) {
                      if (ecSize >= generators.size()) {
                        GenericPoly lastGenerator = (GenericPoly) CanvasHelpers.getFromEnd(1, generators);
                        int degree = generators.size();
                        if (degree <= ecSize) {
                          // Extend the generator polynomials up to the needed degree
                          while (true) {
                            // Each new generator is the previous one times (x + α^(degree-1)), so
                            // generators.get(n) is the product for exponents 0..n-1. In GF(256),
                            // adding and subtracting are the same XOR.
                            int[] factor = {1, expTable[degree - 1]};
                            if (factor[0] == 0) {
                              int firstNonZero;
                              for (firstNonZero = 1; firstNonZero < 2 && factor[firstNonZero] == 0; firstNonZero++) {}
                              if (firstNonZero == 2) {
                                factor = new int[]{0};
                              } else {
                                int trimmedLength = 2 - firstNonZero;
                                int[] trimmed = new int[trimmedLength];
                                System.arraycopy(factor, firstNonZero, trimmed, 0, trimmedLength);
                                factor = trimmed;
                              }
                            }
                            GaloisField256 polyField = lastGenerator.field;
                            if (polyField == field) {
                              if (!lastGenerator.isZero() && factor[0] != 0) {
                                int[] coefficients = lastGenerator.coefficients;
                                int leftLength = coefficients.length;
                                int rightLength = factor.length;
                                int[] product = new int[leftLength + rightLength - 1];
                                for (int left = 0; left < leftLength; left++) {
                                  int coefficient = coefficients[left];
                                  for (int right = 0; right < rightLength; right++) {
                                    product[left + right] ^= polyField.multiply(coefficient, factor[right]);
                                  }
                                }
                                lastGenerator = new GenericPoly(polyField, product);
                              } else {
                                lastGenerator = polyField.zeroPoly;
                              }
                              generators.add(lastGenerator);
                              // Extension stops once the generator of degree ecSize exists, so
                              // generators.get(ecSize) below is in range.
                              if (degree != ecSize) {
                                degree++;
                                continue;
                              }
                              break;
                            }
                            ThrowHelper.fail("GenericGFPolys do not have same GenericGF field");
                            return null;
                          }
                        }
                      }
                      GenericPoly generator = (GenericPoly) generators.get(ecSize);
                      int[] infoCoefficients = new int[dataSize];
                      System.arraycopy(toEncode, 0, infoCoefficients, 0, dataSize);
                      if (dataSize != 0) {
                        if (dataSize > 1 && infoCoefficients[0] == 0) {
                          int firstNonZero;
                          for (firstNonZero = 1; firstNonZero < dataSize && infoCoefficients[firstNonZero] == 0; firstNonZero++) {}
                          if (firstNonZero == dataSize) {
                            infoCoefficients = new int[]{0};
                          } else {
                            int trimmedLength = dataSize - firstNonZero;
                            int[] trimmed = new int[trimmedLength];
                            System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmedLength);
                            infoCoefficients = trimmed;
                          }
                        }
                        if (ecSize < 0) {
                          throw new ArithmeticException();
                        }
                        int infoLength = infoCoefficients.length;
                        // Appending ecSize zero coefficients multiplies the message by x^ecSize.
                        // Coefficients are stored highest degree first.
                        int[] shifted = new int[infoLength + ecSize];
                        for (int k = 0; k < infoLength; k++) {
                          shifted[k] = field.multiply(infoCoefficients[k], 1);
                        }
                        GenericPoly remainder = new GenericPoly(field, shifted);
                        int[] generatorCoefficients = generator.coefficients;
                        GaloisField256 generatorField = generator.field;
                        if (field == generatorField) {
                          if (generator.isZero()) {
                            throw new ArithmeticException("Divide by 0");
                          }
                          int generatorDegree = generator.getDegree();
                          int leadingTerm = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
                          if (leadingTerm == 0) {
                            throw new ArithmeticException();
                          }
                          // The inverse of a nonzero element a is α^(255 - log a), since α^255 =
                          // 1.
                          int inverseLeadingTerm = expTable[255 - field.logTable[leadingTerm]];
                          GenericPoly quotient = zero;
                          int[] remainderCoefficients;
                          // Polynomial long division; the remainder holds the EC codewords
                          while (true) {
                            remainderCoefficients = remainder.coefficients;
                            if (remainder.getDegree() < generator.getDegree() || remainder.isZero()) {
                              break;
                            }
                            int degreeDifference = remainder.getDegree() - generator.getDegree();
                            int remainderDegree = remainder.getDegree();
                            // This scale cancels the remainder's leading term when scale ×
                            // x^degreeDifference × generator is subtracted.
                            int scale = field.multiply(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree], inverseLeadingTerm);
                            if (degreeDifference < 0) {
                              throw new ArithmeticException();
                            }
                            GenericPoly term;
                            if (scale == 0) {
                              term = generatorField.zeroPoly;
                            } else {
                              int generatorLength = generatorCoefficients.length;
                              // The zeros past generatorLength shift the scaled generator up by
                              // degreeDifference.
                              int[] scaled = new int[generatorLength + degreeDifference];
                              for (int k = 0; k < generatorLength; k++) {
                                scaled[k] = generatorField.multiply(generatorCoefficients[k], scale);
                              }
                              term = new GenericPoly(generatorField, scaled);
                            }
                            if (degreeDifference < 0) {
                              ThrowHelper.fail("Failed requirement.");
                              return null;
                            }
                            GenericPoly iterationQuotient;
                            if (scale == 0) {
                              iterationQuotient = zero;
                            } else {
                              int[] monomial = new int[degreeDifference + 1];
                              monomial[0] = scale;
                              iterationQuotient = new GenericPoly(field, monomial);
                            }
                            quotient = quotient.addOrSubtract(iterationQuotient);
                            // Subtracting is XOR here, so each pass lowers the remainder's degree
                            // until it is below the generator's.
                            remainder = remainder.addOrSubtract(term);
                          }
                          // The remainder can have fewer than ecSize coefficients when its high
                          // terms vanish. It is left-padded with zeros so the EC bytes keep their
                          // positions; for example, ecSize 10 and 8 coefficients give two leading
                          // zeros.
                          int numZeroCoefficients = ecSize - remainderCoefficients.length;
                          for (int k = 0; k < numZeroCoefficients; k++) {
                            toEncode[dataSize + k] = 0;
                          }
                          System.arraycopy(remainderCoefficients, 0, toEncode, dataSize + numZeroCoefficients, remainderCoefficients.length);
                          byte[] ecBytes = new byte[ecSize];
                          for (int k = 0; k < ecSize; k++) {
                            // dataSize equals blockDataSize here, so this reads exactly the ecSize
                            // bytes written after the data.
                            ecBytes[k] = (byte) toEncode[blockDataSize + k];
                          }
                          blocks.add(new ByteArrayPair(blockData, ecBytes));
                          maxNumDataBytes = (int) Math.max((double) maxNumDataBytes, (double) blockDataSize);
                          maxNumEcBytes = (int) Math.max((double) maxNumEcBytes, (double) ecSize);
                          dataBytesOffset += numDataBytesInBlock[0];
                          blockId++;
                          continue;
                        }
                        ThrowHelper.fail("GenericGFPolys do not have same GenericGF field");
                        return null;
                      }
                      ThrowHelper.fail("Failed requirement.");
                      return null;
                    }
                    ThrowHelper.fail("No data bytes provided");
                    return null;
                  }
                  ThrowHelper.fail("No error correction bytes");
                  return null;
                }
                // Every data byte must have been assigned to exactly one block.
                if (dataBytes != dataBytesOffset) {
                  throw new QrCodeEncodingException("Data bytes does not match offset");
                }
                // Interleave data bytes, then EC bytes, across all blocks
                BitBuffer result = new BitBuffer();
                // Interleaving takes byte i from each block in list order, skipping blocks that
                // are already exhausted. With 11- and 12-byte blocks, the last round takes bytes
                // only from the longer group.
                for (int i = 0; i < maxNumDataBytes; i++) {
                  int count = blocks.size();
                  int position = 0;
                  while (position < count) {
                    Object entry = blocks.get(position);
                    position++;
                    byte[] data = ((ByteArrayPair) entry).dataBytes;
                    if (i < data.length) {
                      result.appendBits(data[i], 8);
                    }
                  }
                }
                // EC bytes are interleaved only after every data byte, with all blocks having the
                // same EC length.
                for (int i = 0; i < maxNumEcBytes; i++) {
                  int count = blocks.size();
                  int position = 0;
                  while (position < count) {
                    Object entry = blocks.get(position);
                    position++;
                    byte[] ec = ((ByteArrayPair) entry).ecBytes;
                    if (i < ec.length) {
                      result.appendBits(ec[i], 8);
                    }
                  }
                }
                // The interleaved stream must be exactly the version's total codeword count.
                if (totalBytes != result.getSizeInBytes()) {
                  throw new QrCodeEncodingException(StringHelpers.concat("Interleaving error: ", totalBytes, " and ",
                      result.getSizeInBytes(), " differ."));
                }
                QrVersion chosenVersion;
                QrMatrixRenderer masker = new MaskPatternMasker(chosenVersion = version);
                int minPenalty = Integer.MAX_VALUE;
                int bestMaskPattern = -1;
                // Choose the mask pattern with the lowest penalty score
                for (int maskPattern = 0; maskPattern < 8; maskPattern++) {
                  Matrix2D matrix = (Matrix2D) masker.render(result, level, maskPattern);
                  // Both directions are scored for runs. The per-run rule lives in
                  // PenaltyCalculator.
                  int horizontalRunPenalty = PenaltyCalculator.runPenalty(matrix, true);
                  int runPenalty = PenaltyCalculator.runPenalty(matrix, false) + horizontalRunPenalty;
                  byte[][] cells = matrix.cells;
                  int width = matrix.width;
                  int height = matrix.height;
                  int lastRow = height - 1;
                  int blockCount = 0;
                  // The loop stops one row and one column short so the 2×2 window stays in bounds.
                  // Each single-color 2×2 square adds 3, and overlapping squares count separately.
                  for (int y = 0; y < lastRow; y++) {
                    byte[] row = cells[y];
                    int lastColumn = width - 1;
                    int nextX;
                    for (int x = 0; x < lastColumn; x = nextX) {
                      byte value = row[x];
                      nextX = x + 1;
                      if (value == row[nextX]) {
                        byte[] nextRow = cells[y + 1];
                        if (value == nextRow[x] && value == nextRow[nextX]) {
                          blockCount++;
                        }
                      }
                    }
                  }
                  int blockPenalty = blockCount * 3 + runPenalty;
                  int finderCount = 0;
                  for (int y = 0; y < height; y++) {
                    byte[] row = cells[y];
                    for (int x = 0; x < width; x++) {
                      int horizontalEnd = x + 6;
                      horizontalCheck: {
                        // This looks for a dark-light-dark-dark-dark-light-dark run, 1:1:3:1:1,
                        // starting at x.
                        if (horizontalEnd < width && (row[x] == 1 && row[x + 1] == 0
                            && row[x + 2] == 1 && row[x + 3] == 1 && row[x + 4] == 1
                            && row[x + 5] == 0 && row[horizontalEnd] == 1)) {
                          // The run counts if the four cells before it are all light. Failing
                          // that, it counts if the four cells after it are light and in bounds.
                          // Otherwise it adds nothing. A side that falls outside the matrix is
                          // skipped, not treated as light.
                          int before = x - 4;
                          horizontalWhite: {
                            if (before >= 0 && row.length >= x) {
                              while (true) {
                                if (before >= x) {
                                  break horizontalWhite;
                                }
                                if (row[before] == 1) {
                                  break;
                                }
                                before++;
                              }
                            }
                            int after = x + 7;
                            int afterEnd = x + 11;
                            if (after >= 0 && row.length >= afterEnd) {
                              while (true) {
                                if (after >= afterEnd) {
                                  break horizontalWhite;
                                }
                                if (row[after] == 1) {
                                  break;
                                }
                                after++;
                              }
                            }
                            break horizontalCheck;
                          }
                          finderCount++;
                        }
                      }
                      int verticalEnd = y + 6;
                      if (verticalEnd < height) {
                        byte top = cells[y][x];
                        if (top == 1 && cells[y + 1][x] == 0 && cells[y + 2][x] == 1
                            && cells[y + 3][x] == 1 && cells[y + 4][x] == 1
                            && cells[y + 5][x] == 0 && cells[verticalEnd][x] == 1) {
                          int above = y - 4;
                          verticalWhite: {
                            if (above >= 0 && cells.length >= y) {
                              while (true) {
                                if (above >= y) {
                                  break verticalWhite;
                                }
                                if (cells[above][x] == 1) {
                                  break;
                                }
                                above++;
                              }
                            }
                            int below = y + 7;
                            int belowEnd = y + 11;
                            if (below >= 0 && cells.length >= belowEnd) {
                              while (true) {
                                if (below >= belowEnd) {
                                  break verticalWhite;
                                }
                                if (cells[below][x] == 1) {
                                  break;
                                }
                                below++;
                              }
                            }
                            // A vertical run with dark cells on both sides skips the count for
                            // this column.
                            continue;
                          }
                          finderCount++;
                        }
                      }
                    }
                  }
                  // Each finder-like run, horizontal or vertical, adds 40.
                  int finderPenalty = finderCount * 40 + blockPenalty;
                  int darkCells = 0;
                  for (int y = 0; y < height; y++) {
                    byte[] row = cells[y];
                    for (int x = 0; x < width; x++) {
                      if (row[x] == 1) {
                        darkCells++;
                      }
                    }
                  }
                  int totalCells = height * width;
                  // Dark-ratio penalty: 10 for every full 5% step away from 50% dark. For example,
                  // 250 dark of 441 cells gives |500-441|·10/441 = 1, so 10.
                  int penalty = Math.abs(darkCells * 2 - totalCells) * 10 / totalCells * 10 + finderPenalty;
                  // The strict comparison keeps the lowest-numbered mask on ties. bestMaskPattern
                  // stays -1 only if every score equals Integer.MAX_VALUE.
                  if (penalty < minPenalty) {
                    minPenalty = penalty;
                    bestMaskPattern = maskPattern;
                  }
                }
                // The output is never smaller than the module count of the chosen version.
                int dimension = Math.max(size, chosenVersion.getDimension());
                AvatarBitmapRenderer avatarBitmapRenderer = new AvatarBitmapRenderer(chosenVersion, dimension, context, qr.margin);
                try {
                  return (Bitmap) avatarBitmapRenderer.render(result, level, bestMaskPattern);
                } catch (Throwable th2) {
                  // On any render failure the bitmap is recycled before the error is rethrown.
                  avatarBitmapRenderer.bitmap.recycle();
                  throw th2;
                }
              }
            }
            // No version 1..40 could hold the recomputed bit count at this error-correction level.
            throw new QrCodeEncodingException("Data too big");
          }
        }
        throw new QrCodeEncodingException("Data too big");
      }
      // Empty text skips encoding entirely and goes to the failure helper.
      ThrowHelper.fail("Found empty contents");
      return null;
    } catch (Throwable thrown) {
      // Every throwable leaves unchanged and unwrapped, including QrCodeEncodingException.
      throw sneakyThrow(thrown);
    }
  }


  public static final void ChangeRoomBadgeItem(Frame frame, Rarity rarity, boolean isNew, String label, AnnotatedString title, AnnotatedString description, Modifier modifier, Composer composer, int changed) {
    composer.startRestartGroup(2104080321);
    // Each parameter owns a 3-bit slot in dirty. The higher value (4, 32, 256, ...) means changed,
    // the lower (2, 16, 128, ...) means unchanged.
    int dirty = changed | (composer.changed(frame) ? 4 : 2) | (composer.changed(rarity.ordinal()) ? 32 : 16) | (composer.changed(isNew) ? 256 : 128)
        | (composer.changed(label) ? 2048 : 1024) | (composer.changed(title) ? 16384 : 8192) | (composer.changed(description) ? 131072 : 65536)
        | (composer.changed(modifier) ? 1048576 : 524288);
    // 599186 is 0x92492, the all-unchanged pattern under mask 0x92493. The body is skipped only
    // when every parameter is unchanged and bit 0 is clear.
    if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
      Alignment.Vertical centerVertically = Alignments.centerVertically;
      Modifier rowModifier = PaddingModifiers.padding(modifier, 4.0F, 6.0F);
      MeasurePolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.start, centerVertically, composer, 48);
      long keyHash = composer.getCompositeKeyHashCode();
      // The 64-bit key hash is folded to 32 bits by XOR of its halves.
      int hash = (int) (keyHash ^ keyHash >>> 32);
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
      composer.startReusableNode();
      boolean inserting = composer.getInserting();
      kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
      if (inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
      NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
      NodeUpdater setLocalMap = NodeSetters.setLocalMap;
      NodeUpdates.set(setLocalMap, composer, localMap);
      Integer hashValue = hash;
      NodeUpdater setKeyHash = NodeSetters.setCompositeKeyHash;
      NodeUpdates.set(setKeyHash, composer, hashValue);
      NodeUpdates.reuseKeyHash(composer);
      NodeUpdater setModifier = NodeSetters.setModifier;
      NodeUpdates.set(setModifier, composer, rowMaterialized);
      String badgeText;
      if (isNew) {
        badgeText = StringHelpers.groupedStringResource(1113539115, R.string.change_room_new_badge, composer, composer, false);
      } else {
        composer.startReplaceGroup(160024480);
        composer.endReplaceGroup();
        badgeText = null;
      }
      boolean isRare = rarity != Rarity.Common;
      Modifier companion = Modifier.Companion;
      // Frame's and rarity's slots pass through at the same bit positions.
      BadgeImage.draw(frame, rarity, SizeModifiers.size(companion, 72.0F), badgeText, false, isRare, composer, dirty & 0xe | 0x180 | dirty & 0x70, 16);
      Alignment.Horizontal start = Alignments.start;
      Modifier columnModifier = PaddingModifiers.paddingDefaults(WeightModifiers.weight(1.0F, SizeModifiers.height(companion, 72.0F), true), 8.0F, 0.0F, 4.0F, 0.0F, 10);
      ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, start, composer, 48);
      long columnKeyHash = composer.getCompositeKeyHashCode();
      int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
      CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
      NodeUpdates.set(setLocalMap, composer, columnLocalMap);
      CanvasHelpers.setKeyHash(columnHash, composer, setKeyHash, composer);
      NodeUpdates.set(setModifier, composer, columnMaterialized);
      ProvidableCompositionLocal themeKey = ComposeHost.theme;
      // Shifting by 9 moves label's slot down to bits 1-3 for the text call.
      TextLabel.text(label, null, 0L, 0L, null, null, null, null, 1, ((Function0) composer.consume(themeKey)).typography.labelStyle, 0L, composer, dirty >> 9 & 0xe, 3072, 450558);
      TextStyle titleStyle = ((Function0) composer.consume(themeKey)).typography.titleStyle;
      long textColor = ((Function0) composer.consume(themeKey)).colors.textColor;
      LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
      // Shifting by 12 brings title's slot down to bits 1-3.
      int titleDirty = dirty >> 12;
      long unspecified = TextUnits.UNSPECIFIED;
      Object remembered = composer.rememberedValue();
      // The layout callback is created once and then reused from the remembered slot.
      if (remembered == Empty.MARKER) {
        remembered = new NoOpCallback(20);
        composer.updateRememberedValue(remembered);
      }
      Function1 onTextLayout = (Function1) remembered;
      long minFontSize = DpUtil.sp(10);
      long stepSize = DpUtil.em(0.25);
      // Both sides are the same constant, so the title style's font size is always the maximum.
      // Auto-sizing then runs from 10 sp up to it in 0.25 em steps.
      long maxFontSize = TextUnits.isEqual(unspecified, unspecified) ? ConnectionConfig.fontSize(titleStyle) : unspecified;
      TextView2.styledText(title, weight, textColor, new BrushResult(minFontSize, maxFontSize, stepSize), unspecified, null, unspecified, null, unspecified, 1, true, 2, 1, TextOverflowMode.DEFAULT, onTextLayout, titleStyle, composer, titleDirty & 0xe,
          24960, 0);
      TextStyle descriptionStyle = ((Function0) composer.consume(themeKey)).typography.descriptionStyle;
      long descriptionColor = ColorStop.withAlpha(0.8F, ((Function0) composer.consume(themeKey)).colors.textColor);
      Alignment.Horizontal end = Alignments.end;
      TextView2.styledText(description, new Brush(end), descriptionColor, null, 0L, new TextAlignValue(1), 0L, null, 0L, 0, false, 1, 0, null, null, descriptionStyle, composer,
          dirty >> 15 & 0xe, 24576, 245720);
      // Two ends close the column node, then the row node, in reverse order of opening.
      composer.endNode();
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope effectT = composer.endRestartGroup();
    if (effectT != null) {
      // The restarter gets the original changed flags, not the computed dirty bits.
      effectT.updateScope(new BadgeItemRestarter(frame, rarity, isNew, label, title, description, modifier, changed));
    }
  }

  public static final void UserItemsTitle(ItemList userItem, ComposableLambdaBody showDialog, Function1 dismissDialog, Modifier modifier, Composer composer, int changed) {
    composer.startRestartGroup(447018877);
    // 0xc00 fixes the modifier's slot, so it never marks the body as changed.
    int dirty = changed | (composer.changed(userItem) ? 4 : 2) | (composer.changedInstance(showDialog) ? 32 : 16) | (composer.changedInstance(dismissDialog) ? 256 : 128) | 0xc00;
    Modifier modifier22;
    // 1170 is 0x492, the pattern where userItem, showDialog and dismissDialog are unchanged.
    if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
      Resources resources = (Resources) composer.consume(ScopeKeys.localResources);
      Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
      ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, centerHorizontally, composer, 48);
      long keyHash = composer.getCompositeKeyHashCode();
      int hash = (int) (keyHash ^ keyHash >>> 32);
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier modifier3 = Modifier.Companion;
      Modifier materialized = ModifierMaterializer.materialize(composer, modifier3);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(ComposeUiNode.Companion.getConstructor());
      } else {
        composer.useNode();
      }
      NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
      NodeUpdates.set(NodeSetters.setLocalMap, composer, localMap);
      Integer hashValue = hash;
      NodeUpdates.set(NodeSetters.setCompositeKeyHash, composer, hashValue);
      NodeUpdates.reuseKeyHash(composer);
      NodeUpdates.set(NodeSetters.setModifier, composer, materialized);
      String strB = StringResources.get(R.string.change_room_user_items_title, composer);
      TextStyle connectionConfig = TextStyles.heading(((Function0) composer.consume(ComposeHost.theme)).typography);
      composer.startReplaceGroup(905126560);
      composer.startReplaceGroup(820735881);
      SpacingProvider.current(composer);
      Modifier titleModifier = PaddingModifiers.padding(modifier3, SpacingValues.horizontal(composer), SpacingValues.vertical(composer));
      composer.endReplaceGroup();
      composer.endReplaceGroup();
      TextView2.plainText(strB, titleModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, connectionConfig, composer, 0, 0, 131068);
      Flags.draw(null, 0.0F, 0L, composer, 0, 7);
      // The list callback is rebuilt when userItem, showDialog, dismissDialog or the resources
      // change. Otherwise the remembered one is reused.
      boolean zI = (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | composer.changedInstance(resources) | (dirty & 0x380) == 256;
      Object objO = composer.rememberedValue();
      if (zI || objO == Empty.MARKER) {
        objO = new ComposeHost2(userItem, resources, 16, dismissDialog, showDialog);
        composer.updateRememberedValue(objO);
      }
      ItemLazyList.draw(null, null, null, null, null, null, false, null, (Function1) objO, composer, 0, 511);
      composer.endNode();
      modifier22 = modifier3;
    } else {
      composer.skipToGroupEnd();
      modifier22 = modifier;
    }
    ScopeUpdateScope effectT = composer.endRestartGroup();
    if (effectT != null) {
      effectT.updateScope(new UserItemsRestarter(changed, 17, userItem, showDialog, dismissDialog, modifier22, false));
    }
  }

  public static long getColor09() {
    return PaletteColors.color09;
  }

  public static long getColor01() {
    return PaletteColors.color01;
  }

  public static long getColor28() {
    return PaletteColors.color28;
  }

  public static long getColor19() {
    return PaletteColors.color19;
  }

  public static long getColor10() {
    return PaletteColors.color10;
  }

  public static long getColor26() {
    return PaletteColors.color26;
  }

  public static long getColor25() {
    return PaletteColors.color25;
  }

  public static long getColor20() {
    return PaletteColors.color20;
  }

  public static long getColor08() {
    return PaletteColors.color08;
  }

  public static long getColor05() {
    return PaletteColors.color05;
  }

  public static long getColor06() {
    return PaletteColors.color06;
  }

  public static long getColor07() {
    return PaletteColors.color07;
  }

  public static long getColor04() {
    return PaletteColors.color04;
  }

  public static long getColor18() {
    return PaletteColors.color18;
  }

  public static long getColor21() {
    return PaletteColors.color21;
  }

  public static long getColor11() {
    return PaletteColors.color11;
  }

  public static long getColor24() {
    return PaletteColors.color24;
  }

  /**
   * The Cache is built on the first call and kept in Cache.instance. Later calls return that same
   * object.
   */
  public static Cache getInstance() {
    Cache cache = Cache.instance;
    if (cache == null) {
      cache = new Cache(1);
      new Rect();
      Cache.instance = cache;
    }
    return cache;
  }

  public static long getColor23() {
    return PaletteColors.color23;
  }

  public static long getColor22() {
    return PaletteColors.color22;
  }

  public static long getColor03() {
    return PaletteColors.color03;
  }

  public static long getColor02() {
    return PaletteColors.color02;
  }

  public static long getColor33() {
    return PaletteColors.color33;
  }

  public static long getColor34() {
    return PaletteColors.color34;
  }

  public static long getColor35() {
    return PaletteColors.color35;
  }

  public static long getColor32() {
    return PaletteColors.color32;
  }

  public static long getColor31() {
    return PaletteColors.color31;
  }

  public static long getColor40() {
    return PaletteColors.color40;
  }

  public static long getColor37() {
    return PaletteColors.color37;
  }

  public static long getColor36() {
    return PaletteColors.color36;
  }

  public static long getColor39() {
    return PaletteColors.color39;
  }

  public static long getColor38() {
    return PaletteColors.color38;
  }

  public static long getColor30() {
    return PaletteColors.color30;
  }

  public static long getColor29() {
    return PaletteColors.color29;
  }

  public static long getColor27() {
    return PaletteColors.color27;
  }

  public static long getColor17() {
    return PaletteColors.color17;
  }

  public static long getColor16() {
    return PaletteColors.color16;
  }

  public static long getColor12() {
    return PaletteColors.color12;
  }

  public static long getColor13() {
    return PaletteColors.color13;
  }

  public static long getColor14() {
    return PaletteColors.color14;
  }

  public static long getColor15() {
    return PaletteColors.color15;
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as an unchecked type at the call site, so a checked throwable passes without a
    // throws clause. The return type only lets callers write "throw".
    throw (T) thrown;
  }
}
