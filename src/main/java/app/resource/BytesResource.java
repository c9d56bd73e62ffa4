/*
 * Wraps a non-null byte array as a Glide Resource. get returns that same array, the reported size
 * is its length, and recycle frees nothing.
 */
package app.resource;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public class BytesResource implements Resource<byte[]> {
    private final byte[] bytes;

    public BytesResource(byte[] bytes) {
        this.bytes = Preconditions.checkNotNull(bytes);
    }

    @Override
    public byte[] get() {
        return this.bytes;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public int getSize() {
        return this.bytes.length;
    }

    @Override
    public void recycle() {
    }
}
