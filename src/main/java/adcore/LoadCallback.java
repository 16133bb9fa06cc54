package adcore;

public interface LoadCallback {
    void onLoadFailed();
}
