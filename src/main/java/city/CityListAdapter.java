package city;

/** The home list's adapter as home.adapter.InfoClickListener sees it: owner is the screen that shows the list. */
public class CityListAdapter {
    public Object owner;
}
