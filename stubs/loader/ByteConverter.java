// Stand-in for Glide's ByteArrayLoader.Converter.
package loader;

public interface ByteConverter {
    Class getStreamType();

    Object toInputStream(byte[] bytes);
}
