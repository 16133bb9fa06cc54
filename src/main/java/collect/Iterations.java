package collect;

import java.util.List;

public final class Iterations {
    public static Object last(List<?> list) {
        return list.get(list.size() - 1);
    }
}
