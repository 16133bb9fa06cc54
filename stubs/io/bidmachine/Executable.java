// Stand-in for BidMachine's task run with an argument.
package io.bidmachine;

public interface Executable {
    void execute(Object argument);
}
