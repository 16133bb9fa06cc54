package source;

/** Describes where an ApkSource's bytes come from. */
public class SourceInfo {
}
