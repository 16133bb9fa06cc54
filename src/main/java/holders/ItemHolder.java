package holders;

/** A list item's view holder. */
public class ItemHolder {
}
