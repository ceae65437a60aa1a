package collections;

import java.util.Arrays;
import java.util.List;

public final class CollectionHelpers {
    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }
}
