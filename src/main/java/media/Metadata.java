package media;

public class Metadata {
}
