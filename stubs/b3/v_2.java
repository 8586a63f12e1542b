// Stand-in for the content SDK's repackaged OkHttp FormBody, over okhttp3.
package b3;

import okhttp3.FormBody;

public class v_2 extends b_2 {
    v_2(FormBody body) {
        super(body);
    }

    private FormBody form() {
        return (FormBody) body;
    }

    public int g() {
        return form().size();
    }

    public String i(int index) {
        return form().name(index);
    }

    public String j(int index) {
        return form().value(index);
    }

    public static class a_2 {
        private final FormBody.Builder builder = new FormBody.Builder();

        public a_2 a(String name, String value) {
            builder.add(name, value);
            return this;
        }

        public v_2 b() {
            return new v_2(builder.build());
        }
    }
}
