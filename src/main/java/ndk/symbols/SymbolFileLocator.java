package ndk.symbols;

import com.google.firebase.crashlytics.buildtools.ndk.internal.CodeMappingException;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.IOCase;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.filefilter.SuffixFileFilter;
import com.google.firebase.crashlytics.buildtools.reloc.org.apache.commons.io.filefilter.IOFileFilter;

import java.io.File;
import java.io.IOException;

public interface SymbolFileLocator {

  /**
   * File suffixes that mark symbol files.
   */
  String[] SYMBOL_SUFFIXES = {".so", ".symbols"};

  String LIB_PREFIX = "lib";

  /**
   * Must stay below SYMBOL_SUFFIXES. Interface fields initialize in textual order, and the filter
   * reads that array when it is built.
   */
  IOFileFilter SYMBOL_FILTER = createSymbolFilter();

  /**
   * Locates the symbol file for the given object file.
   *
   * @param nativeLib native library file
   * @param symbolDir directory to scan for symbol files
   * @return the located symbol file
   * @throws IOException on I/O error
   * @throws CodeMappingException if the symbol file cannot be mapped
   */
  File locateSymbolFile(File nativeLib, File symbolDir) throws IOException, CodeMappingException;

  static IOFileFilter createSymbolFilter() {
    // Suffix matching ignores case, so "libx.SO" and "a.Symbols" are accepted too.
    final IOCase ioc =  IOCase.INSENSITIVE;
    return new SuffixFileFilter(SYMBOL_SUFFIXES, ioc);
  }
}
