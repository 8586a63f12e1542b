// Stand-in for the novel SDK's build flags (renamed into novel.pangolin).
package novel.pangolin;

public final class BuildConfig {
    public static final boolean NOVEL_DEBUG_MODE = false;
}
