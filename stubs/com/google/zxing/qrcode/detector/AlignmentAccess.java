// Bridge for the obfuscated nb.b_2: ZXing's package-private AlignmentPatternFinder, with its private cross-section check, centre handling and kept candidates reached by reflection.
package com.google.zxing.qrcode.detector;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public final class AlignmentAccess {
    private final AlignmentPatternFinder finder;

    public AlignmentAccess(BitMatrix image, int startX, int startY, int width, int height, float moduleSize, ResultPointCallback callback) {
        finder = new AlignmentPatternFinder(image, startX, startY, width, height, moduleSize, callback);
    }

    public boolean foundPatternCross(int[] stateCount) {
        return (Boolean) call("foundPatternCross", new Class<?>[]{int[].class}, stateCount);
    }

    /** The confirmed centre, or null while the candidate is new or fails the vertical check. */
    public ResultPoint handlePossibleCenter(int[] stateCount, int row, int column) {
        return (ResultPoint) call("handlePossibleCenter", new Class<?>[]{int[].class, int.class, int.class}, stateCount, row, column);
    }

    @SuppressWarnings("unchecked")
    public List<? extends ResultPoint> possibleCenters() {
        try {
            Field field = AlignmentPatternFinder.class.getDeclaredField("possibleCenters");
            field.setAccessible(true);
            // Gives the finder's own list, so it grows as handlePossibleCenter keeps new
            // candidates.
            return (List<? extends ResultPoint>) field.get(finder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object call(String name, Class<?>[] types, Object... arguments) {
        try {
            Method method = AlignmentPatternFinder.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(finder, arguments);
        } catch (InvocationTargetException e) {
            // The finder's own runtime exceptions pass through as they are, while checked causes
            // and reflection failures, such as a renamed member, surface as IllegalStateException.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
