/*
 * Checks LibraryPieces against fixed expected values and against ZXing itself. Its Reed-Solomon
 * encoder must produce a known error-correction block and reuse the generators it has built. Its
 * detector helpers must estimate the module size and find the alignment pattern where ZXing's own
 * Detector does. Its instantiator must create objects without running their constructor. Test
 * images come from ZXing's QRCodeWriter with a zero margin, so module positions convert to pixels
 * by simple multiplication.
 */
package ca;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The library pieces merged into ca.LibraryPieces: Reed-Solomon, the detector's module size and alignment search, the instantiators. */
public class LibraryPiecesTest {

    @Test
    public void reedSolomonFillsTheErrorCorrectionOfAQrBlock() {
        // QR version 1-M, data "01234567": 16 data codewords and their 10 error correction codewords.
        int[] block = {16, 32, 12, 86, 97, 128, 236, 17, 236, 17, 236, 17, 236, 17, 236, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        // encode fills the 10 trailing slots in place; only indices 16 to 25 are compared, because
        // the end index of copyOfRange is exclusive.
        LibraryPieces encoder = new LibraryPieces(hb.a_2.QR_CODE_FIELD_256);
        encoder.encode(block, 10);
        assertArrayEquals(new int[]{165, 36, 212, 193, 237, 54, 199, 135, 44, 85},
                java.util.Arrays.copyOfRange(block, 16, 26));
    }

    @Test
    public void generatorsAreBuiltOnceAndCached() {
        LibraryPieces encoder = new LibraryPieces(hb.a_2.QR_CODE_FIELD_256);
        hb.b_2 third = encoder.buildGenerator(3);
        assertEquals(3, third.d());
        // assertSame demands the very same object on a repeated request, not an equal one; asking
        // for 2 after 3 checks that a smaller request still gets its own result.
        assertSame(third, encoder.buildGenerator(3));
        assertEquals(2, encoder.buildGenerator(2).d());
    }

    @Test
    public void moduleSizeIsEstimatedFromTheFinderPatterns() throws Exception {
        int module = 4;
        // A zero margin and a width of 21 * 4 = 84 pixels make each of the 21 modules exactly 4
        // pixels wide, with no quiet zone to shift positions.
        BitMatrix drawn = new QRCodeWriter().encode("selvavan", BarcodeFormat.QR_CODE, 21 * module, 21 * module,
                java.util.Collections.singletonMap(com.google.zxing.EncodeHintType.MARGIN, 0));
        LibraryPieces detector = new LibraryPieces(new gb.b_2(drawn));
        // The finder centres sit 3.5 modules in from the edges: 3.5 * 4 = 14 and (21 - 3.5) * 4 =
        // 70 pixels. The estimate may miss 4 by at most 0.5.
        float topLeft = 3.5f * module;
        float topRight = (21 - 3.5f) * module;
        float size = detector.calculateModuleSizeOneWay(new bb.l_2(topLeft, topLeft), new bb.l_2(topRight, topLeft));
        assertEquals(module, size, 0.5f);
    }

    private static BitMatrix versionTwoCode(int module) throws Exception {
        java.util.Map<com.google.zxing.EncodeHintType, Object> hints = new java.util.HashMap<>();
        hints.put(com.google.zxing.EncodeHintType.MARGIN, 0);
        // Forcing version 2 gives a code with an alignment pattern, whatever the length of the
        // text.
        hints.put(com.google.zxing.EncodeHintType.QR_VERSION, 2);
        return new QRCodeWriter().encode("selvavan member card", BarcodeFormat.QR_CODE, 25 * module, 25 * module, hints);
    }

    @Test
    public void alignmentPatternIsFoundByTheRowScanWhereZxingsDetectorFindsIt() throws Exception {
        int module = 4;
        BitMatrix drawn = versionTwoCode(module);
        // For a QR code with an alignment pattern, the detector's fourth point is that pattern.
        com.google.zxing.ResultPoint expected = new com.google.zxing.qrcode.detector.Detector(drawn).detect().getPoints()[3];
        // Version 2 has 25 modules; the pattern's centre is module 18, so pixel 18.5 * 4 = 74.
        nb.a_2 found = new LibraryPieces(new gb.b_2(drawn)).findAlignmentInRegion(module, 74, 74, 4f);
        // found.a and found.b must match ZXing's x and y within 0.01, so the same sub-pixel centre
        // is required, not just the same module.
        assertEquals(expected.getX(), found.a, 0.01f);
        assertEquals(expected.getY(), found.b, 0.01f);
    }

    @Test
    public void alignmentSearchFailsOnAnImageWithoutThePattern() {
        try {
            // BitMatrix(100) is a blank 100 × 100 square, so no pattern can be found around 74,
            // 74.
            new LibraryPieces(new gb.b_2(new BitMatrix(100))).findAlignmentInRegion(4, 74, 74, 4f);
            fail("no alignment pattern in a blank image");
        } catch (bb.g_2 expected) {
            // assertSame requires the shared static bb.g_2.e itself, so the search must throw that
            // instance rather than create a new one.
            assertSame(bb.g_2.e, expected);
        }
    }

    static class Built {
        static boolean constructed;
        Built() {
            constructed = true;
        }
    }

    @Test
    public void instantiatorsMakeObjectsWithoutTheirConstructor() throws Exception {
        for (int kind : new int[]{17, 18}) {
            // Reset for each kind, so each kind is judged on its own.
            Built.constructed = false;
            Object made = new LibraryPieces(Built.class, kind).newInstance();
            assertTrue(made instanceof Built);
            // A false flag proves that Built() never ran, even though an instance of Built was
            // returned.
            assertFalse(Built.constructed);
        }
    }
}
