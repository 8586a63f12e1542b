// Stand-in for the content SDK's repackaged okio Buffer, over okio.Buffer.
package a3;

import okio.Buffer;

public class c_2 {
    final Buffer buffer = new Buffer();

    public Buffer buffer() {
        return buffer;
    }

    /** All bytes left in the buffer. */
    public byte[] r() {
        return buffer.readByteArray();
    }
}
