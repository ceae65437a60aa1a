package viewsupport;

import java.util.WeakHashMap;

public final class ViewStateRegistry {
    public static final WeakHashMap views = new WeakHashMap();
}
