// Stand-in for a shrunk renderer-library part that the MRAID creative provider resolves.
package z4;

public class l0_2 {
}
