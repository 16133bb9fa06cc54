package subtitle;

/** Makes subtitle parsers for the text tracks it supports. */
public interface ParserFactory {
}
