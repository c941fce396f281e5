package ndk.symbols;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.k_2;

/**
 * A bunch of helper methods to handle file name derivation from the NDK.
 *
 */
public final class NdkNaming {

  static {
    // Reads the suffix list so the locator's constants get initialized
    String[] suffixes = SymbolFileLocator.SYMBOL_SUFFIXES;
  }

  /**
   * @param objectFileBaseName the object file name
   * @param platKey the platform key
   * @param buildId the build id
   * @return the name formatted as name-platKey-buildId, with a leading "lib" removed from the name
   */
  public static String buildFileName(String objectFileBaseName, String platKey, String buildId) {
    final String name = k_2.F(objectFileBaseName);
    // Only a leading "lib" is stripped, and case matters: a derived name "libfoo" with "arm64" and
    // "abc" gives "foo-arm64-abc".
    return String.format(
        "%s-%s-%s",
        name.startsWith("lib") ? name.substring(3) : name,
        platKey,
        buildId);
  }
}
