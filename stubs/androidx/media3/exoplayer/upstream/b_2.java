// Stand-in for Media3's bandwidth meter network-type hook: keeps the last network type.
package androidx.media3.exoplayer.upstream;

public class b_2 {
    public int networkType;

    public void a(int networkType) {
        this.networkType = networkType;
    }
}
