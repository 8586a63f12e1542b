// Stand-in for the content SDK's repackaged OkHttp Interceptor and its chain.
package b3;

import java.io.IOException;

public interface z_2 {
    c_2 a(a_2 chain) throws IOException;

    interface a_2 {
        e0_2 a();

        c_2 a(e0_2 request) throws IOException;
    }
}
