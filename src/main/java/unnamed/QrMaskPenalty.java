/*
 * Scores QR module matrices, where a higher penalty marks a less desirable pattern and cells equal
 * to 1 count as dark. totalPenalty sums only the horizontal and vertical run penalties. The 2x2
 * block, finder-like pattern and dark-balance scores are separate methods. isMaskDark tells, for
 * mask numbers 0 to 7, whether the mask condition holds at column x, row y.
 */
package unnamed;

import com.google.zxing.qrcode.encoder.ByteMatrix;

final class QrMaskPenalty {

    static int totalPenalty(ByteMatrix bits) {
        return penaltyRuns(bits, true) + penaltyRuns(bits, false);
    }

    // Penalizes every 2x2 block of same-colored modules.
    static int penaltyBlocks(ByteMatrix bits) {
        byte[][] array = bits.getArray();
        int width = bits.getWidth();
        int height = bits.getHeight();
        int penalize = 0;
        // Loops stop one short of each edge because every cell is compared with its right, lower
        // and lower-right neighbours. Overlapping blocks each count, so a solid 3x3 area holds
        // four 2x2 blocks and scores 12.
        for (int y = 0; y < height - 1; y++) {
            byte[] row = array[y];
            for (int x = 0; x < width - 1; x++) {
                byte value = row[x];
                if (value == row[x + 1]) {
                    int i = y + 1;
                    if (value == array[i][x] && value == array[i][x + 1]) {
                        penalize++;
                    }
                }
            }
        }
        return penalize * 3;
    }

    // Penalizes 1:1:3:1:1 finder-like patterns with four light modules on either side.
    static int penaltyFinderPatterns(ByteMatrix bits) {
        byte[][] array = bits.getArray();
        int width = bits.getWidth();
        int height = bits.getHeight();
        int penalty = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                byte[] row = array[y];
                // Matches dark, light, dark, dark, dark, light, dark across seven cells. It then
                // requires the four cells before x, or the four after x + 6, to hold no dark
                // module.
                if (x + 6 < width && row[x] == 1 && row[x + 1] == 0 && row[x + 2] == 1 && row[x + 3] == 1 && row[x + 4] == 1 && row[x + 5] == 0 && row[x + 6] == 1 && (isRowClear(row, x - 4, x) || isRowClear(row, x + 7, x + 11))) {
                    penalty++;
                }
                // Same test down column x; the y + 6 bound keeps all seven row reads inside the
                // matrix.
                if (y + 6 < height && array[y][x] == 1 && array[y + 1][x] == 0 && array[y + 2][x] == 1 && array[y + 3][x] == 1 && array[y + 4][x] == 1 && array[y + 5][x] == 0 && array[y + 6][x] == 1 && (isColumnClear(array, x, y - 4, y) || isColumnClear(array, x, y + 7, y + 11))) {
                    penalty++;
                }
            }
        }
        return penalty * 40;
    }

    private static boolean isRowClear(byte[] row, int from, int to) {
        // Clamping to the row bounds means a range past an edge checks only the cells that exist.
        // At x = 0 the range before the pattern is empty, so that side counts as clear.
        int from2 = Math.max(from, 0);
        int to2 = Math.min(to, row.length);
        for (int i = from2; i < to2; i++) {
            if (row[i] == 1) {
                return false;
            }
        }
        return true;
    }

    private static boolean isColumnClear(byte[][] matrix, int column, int from, int to) {
        int from2 = Math.max(from, 0);
        int to2 = Math.min(to, matrix.length);
        for (int i = from2; i < to2; i++) {
            if (matrix[i][column] == 1) {
                return false;
            }
        }
        return true;
    }

    // Penalizes deviation of the dark module ratio from 50%, in steps of 5%.
    static int penaltyBalance(ByteMatrix bits) {
        int numDarkCells = 0;
        byte[][] array = bits.getArray();
        int width = bits.getWidth();
        int height = bits.getHeight();
        for (int y = 0; y < height; y++) {
            byte[] row = array[y];
            for (int x = 0; x < width; x++) {
                if (row[x] == 1) {
                    numDarkCells++;
                }
            }
        }
        int numTotalCells = bits.getHeight() * bits.getWidth();
        // The integer division drops the remainder before scaling, so only whole 5% steps count.
        // Example: a 21x21 matrix has 441 cells; with 260 dark, |520 - 441| = 79, and 790 / 441 =
        // 1 gives 10.
        return (Math.abs((numDarkCells * 2) - numTotalCells) * 10) / numTotalCells * 10;
    }

    static boolean isMaskDark(int maskPattern, int x, int y) {
        // Any number outside 0 to 7 throws IllegalArgumentException.
        switch (maskPattern) {
            case 0:
                int intermediate = (y + x) & 1;
                return intermediate == 0;
            case 1:
                int intermediate2 = y & 1;
                return intermediate2 == 0;
            case 2:
                int intermediate3 = x % 3;
                return intermediate3 == 0;
            case 3:
                int intermediate4 = (y + x) % 3;
                return intermediate4 == 0;
            case 4:
                int intermediate5 = (y / 2) + (x / 3);
                int intermediate6 = intermediate5 & 1;
                return intermediate6 == 0;
            case 5:
                // Example: x = 2, y = 3 gives product 6; 6 & 1 = 0 and 6 % 3 = 0, so the sum is 0
                // and mask 5 returns true.
                int temp = y * x;
                int intermediate7 = temp & 1;
                int intermediate8 = temp % 3;
                int intermediate9 = intermediate7 + intermediate8;
                return intermediate9 == 0;
            case 6:
                int temp2 = y * x;
                int intermediate10 = temp2 & 1;
                int intermediate11 = temp2 % 3;
                int intermediate12 = intermediate10 + intermediate11;
                int intermediate13 = intermediate12 & 1;
                return intermediate13 == 0;
            case 7:
                int temp3 = y * x % 3;
                int intermediate14 = (y + x) & 1;
                int intermediate15 = temp3 + intermediate14;
                int intermediate16 = intermediate15 & 1;
                return intermediate16 == 0;
            default:
                throw new IllegalArgumentException("Invalid mask pattern: ".concat(String.valueOf(maskPattern)));
        }
    }

    // Penalizes runs of five or more same-colored modules in rows (horizontal) or columns.
    private static int penaltyRuns(ByteMatrix bits, boolean horizontal) {
        int firstDim = horizontal ? bits.getHeight() : bits.getWidth();
        int secondDim = horizontal ? bits.getWidth() : bits.getHeight();
        byte[][] array = bits.getArray();
        int penalty = 0;
        for (int i = 0; i < firstDim; i++) {
            // Because prevBit starts at -1 and the count at 0, the first cell of each line always
            // ends up as a run of 1.
            byte prevBit = -1;
            int numSameBitCells = 0;
            for (int j = 0; j < secondDim; j++) {
                byte value;
                if (horizontal) {
                    value = array[i][j];
                } else {
                    value = array[j][i];
                }
                if (value == prevBit) {
                    numSameBitCells++;
                } else {
                    // A finished run of n >= 5 adds n - 2, so a run of 5 adds 3 and a run of 7
                    // adds 5; shorter runs add nothing.
                    if (numSameBitCells >= 5) {
                        penalty += (numSameBitCells - 5) + 3;
                    }
                    prevBit = value;
                    numSameBitCells = 1;
                }
            }
            // Scores the run that reaches the end of the line, which the inner loop never closes.
            if (numSameBitCells >= 5) {
                penalty += (numSameBitCells - 5) + 3;
            }
        }
        return penalty;
    }
}
