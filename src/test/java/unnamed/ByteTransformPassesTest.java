/*
 * Checks several passes that run on a zzcp against expressions computed by hand. Each test fills
 * every public int field of a fresh zzcp from a seeded Random. It then overwrites the inputs of
 * one or two expressions with further draws, keeping them in locals, and runs the pass on two
 * zero-filled 8-byte buffers. Finally it compares chosen fields with the expressions built from
 * those locals.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.ads.zzcp;
import java.lang.reflect.Field;
import java.util.Random;
import org.junit.Test;

/**
 * Builds each pass on a zzcp, runs it through ByteTransform and checks fields whose final value a
 * few of the pass's own lines settle from fields the test sets (the line numbers are in the class).
 */
public class ByteTransformPassesTest {
    /**
     * The fixed seed makes every run draw the same values, so a failure reproduces exactly.
     */
    private final Random random = new Random(3);

    private int next() {
        return random.nextInt();
    }

    /** A zzcp with every field random, so the checks below see no zero fields. */
    private zzcp state() throws IllegalAccessException {
        zzcp s = new zzcp();
        for (Field f : zzcp.class.getFields()) {
            // Sets every public field of zzcp, so fields a pass reads but a test does not name
            // still hold random words.
            f.setInt(s, next());
        }
        return s;
    }

    private static void run(ByteTransform pass) {
        // Only the zzcp fields are asserted afterwards; the buffers just satisfy the transform
        // signature.
        pass.transform(new byte[8], new byte[8]);
    }

    @Test
    public void bitsliceSboxCipher() throws Exception {
        zzcp s = state();
        // Chained assignment stores one draw in both the local and the field, so the expected
        // value uses exactly the inputs the pass saw.
        int A = s.A = next(), I = s.I = next(), c = s.c = next(), bD = s.bD = next(),
                av = s.av = next(), aH = s.aH = next(), z = s.z = next();
        int bn = s.bn = next(), bZ = s.bZ = next(), bC = s.bC = next(), af = s.af = next(),
                P = s.P = next();
        run(new BitsliceSboxCipher(s, null));
        assertEquals(z ^ aH ^ av ^ bD ^ c ^ (A & I), s.z); // :77-84
        assertEquals((af ^ bC ^ bZ ^ (bn & ~I)) & P, s.bC); // :92-96
    }

    @Test
    public void bitsliceTransform() throws Exception {
        zzcp s = state();
        int aD = s.aD = next(), aF = s.aF = next(), ci = s.ci = next(), bK = s.bK = next(),
                F = s.F = next();
        int y = s.y = next(), bP = s.bP = next(), z = s.z = next(), aZ = s.aZ = next();
        run(new BitsliceTransform(s, null));
        assertEquals(F ^ bK ^ (ci & ~(aD ^ aF)), s.F); // :33-38
        assertEquals(aZ ^ z ^ bP ^ y, s.aZ); // :97-110
    }

    @Test
    public void bitslicedBlockCipher() throws Exception {
        zzcp s = state();
        int bs = s.bs = next(), by = s.by = next(), aX = s.aX = next(), aE = s.aE = next(),
                f = s.f = next(), bY = s.bY = next(), H = s.H = next();
        run(new BitslicedBlockCipher(s, null));
        // Both checks below build on this intermediate, so an error in that XOR chain makes both
        // fail.
        int f1 = f ^ aE ^ aX ^ by ^ bs; // :73-76
        assertEquals(f1 & ~bY, s.aR); // :246
        assertEquals(H & ~(bY ^ f1), s.aN); // :271, the last line :1063
    }

    @Test
    public void bitslicedPermutation() throws Exception {
        zzcp s = state();
        int bq = s.bq = next(), ce = s.ce = next(), z = s.z = next(), bS = s.bS = next();
        int r = s.r = next(), b = s.b = next(), ca = s.ca = next();
        run(new BitslicedPermutation(s, null));
        assertEquals(bS ^ bq ^ ce ^ z, s.bS); // :29-33
        assertEquals((((r | b) ^ b) & z) ^ ca, s.bf); // :238-241
    }

    @Test
    public void cipherStateTransform() throws Exception {
        zzcp s = state();
        int bk = s.bk = next(), c = s.c = next(), aQ = s.aQ = next(), I = s.I = next(),
                bW = s.bW = next(), aS = s.aS = next(), k = s.k = next(), bL = s.bL = next(),
                R = s.R = next();
        run(new CipherStateTransform(s, null));
        assertEquals(R ^ (((aS ^ ((((bk | c) ^ aQ) | I) ^ bW)) & k) ^ bL), s.R); // :37-44
        // Reads B, J, aT and af from s after the run, so this checks only the final combining
        // step, whatever earlier lines left in those fields.
        assertEquals((s.aT ^ (s.B | s.J)) | s.af, s.bA); // the last lines :1090-1092
    }
}
