// Stand-in for the Amazon APS SDK's result.
package com.amazon.aps.shared.util;

public final class ApsResult {
}
