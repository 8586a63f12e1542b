// Stand-in for the content SDK's repackaged OkHttp Callback.
package b3;

import java.io.IOException;

public interface k_2 {
    void a(j_2 call, IOException e);

    void b(j_2 call, c_2 response);
}
