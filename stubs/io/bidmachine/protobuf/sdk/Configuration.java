// Stand-in for BidMachine's SDK analytics configuration message.
package io.bidmachine.protobuf.sdk;

import java.util.List;

public final class Configuration {
    public final List<Object> monitors;
    public final List<Object> readers;
    public final String bpk;

    public Configuration(List<Object> monitors, List<Object> readers, String bpk) {
        this.monitors = monitors;
        this.readers = readers;
        this.bpk = bpk;
    }

    /**
     * Returns the constructor's list, even null, where generated protobuf returns an unmodifiable,
     * non-null list.
     */
    public List<Object> getMonitorsList() {
        return monitors;
    }

    public List<Object> getReadersList() {
        return readers;
    }

    public Value getBpk() {
        return new Value(bpk);
    }

    public static final class Value {
        public final String value;

        public Value(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
