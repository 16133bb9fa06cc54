// Stand-in for Yandex Div's parsing histogram reporter.
package com.yandex.div.histogram;

public class DivParsingHistogramReporter {
}
