// Bridge for the obfuscated nb.b_2: runs ZXing's package-private AlignmentPatternFinder; returns {x, y} or null when none is found.
package com.google.zxing.qrcode.detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;

public final class AlignmentAccess {
    public static float[] find(BitMatrix image, int startX, int startY, int width, int height, float moduleSize, ResultPointCallback callback) {
        try {
            AlignmentPattern found = new AlignmentPatternFinder(image, startX, startY, width, height, moduleSize, callback).find();
            return new float[]{found.getX(), found.getY()};
        } catch (NotFoundException e) {
            return null;
        }
    }
}
