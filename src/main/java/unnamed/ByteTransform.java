package unnamed;

/**
 * One pass of a transform. The five classes in this package implement it.
 */
public interface ByteTransform {
    void transform(byte[] input, byte[] output);
}
