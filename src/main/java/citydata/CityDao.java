package citydata;

/**
 * View binding of the arrow setting row (kind 6): the row's root, its value text, the arrow and
 * the title.
 */
public final class CityDao {
    public final Object root;
    public final Object content;
    public final Object arrow;
    public final Object title;
    public final int kind;

    public CityDao(Object root, Object content, Object arrow, Object title, int kind) {
        this.root = root;
        this.content = content;
        this.arrow = arrow;
        this.title = title;
        this.kind = kind;
    }
}
