// Stand-in for BidMachine's VAST player listener: a() marks a result, u() releases the player.
package io.bidmachine.iab.vast.activity;

public class e_2 {
    public boolean released;
    public int results;

    public void a() {
        results++;
    }

    public void u() {
        released = true;
    }
}
