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

/** The library pieces merged into ca.n_2: Reed-Solomon, the detector's module size, the instantiators. */
public class LibraryPiecesTest {

    @Test
    public void reedSolomonFillsTheErrorCorrectionOfAQrBlock() {
        // QR version 1-M, data "01234567": 16 data codewords and their 10 error correction codewords.
        int[] block = {16, 32, 12, 86, 97, 128, 236, 17, 236, 17, 236, 17, 236, 17, 236, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        n_2 encoder = new n_2(hb.a_2.QR_CODE_FIELD_256);
        encoder.e(block, 10);
        assertArrayEquals(new int[]{165, 36, 212, 193, 237, 54, 199, 135, 44, 85},
                java.util.Arrays.copyOfRange(block, 16, 26));
    }

    @Test
    public void generatorsAreBuiltOnceAndCached() {
        n_2 encoder = new n_2(hb.a_2.QR_CODE_FIELD_256);
        hb.b_2 third = encoder.b(3);
        assertEquals(3, third.d());
        assertSame(third, encoder.b(3));
        assertEquals(2, encoder.b(2).d());
    }

    @Test
    public void moduleSizeIsEstimatedFromTheFinderPatterns() throws Exception {
        int module = 4;
        BitMatrix drawn = new QRCodeWriter().encode("selvavan", BarcodeFormat.QR_CODE, 21 * module, 21 * module,
                java.util.Collections.singletonMap(com.google.zxing.EncodeHintType.MARGIN, 0));
        n_2 detector = new n_2(new gb.b_2(drawn));
        float topLeft = 3.5f * module;
        float topRight = (21 - 3.5f) * module;
        float size = detector.c(new bb.l_2(topLeft, topLeft), new bb.l_2(topRight, topLeft));
        assertEquals(module, size, 0.5f);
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
            Built.constructed = false;
            Object made = new n_2(Built.class, kind).newInstance();
            assertTrue(made instanceof Built);
            assertFalse(Built.constructed);
        }
    }
}
