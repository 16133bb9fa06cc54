/*
 * Routes a parse result to one of two CompanionParser methods chosen by the kind given at
 * construction: 0 goes to k and any other value to j, and each gets the stored Companion.Builder
 * and error list.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public final class CompanionResultConsumer implements NonNullConsumer {

    public final int kind;
    public final Companion.Builder builder;
    public final List errors;

    /**
     * kind is not checked here, so every non-zero value takes the j branch.
     */
    public CompanionResultConsumer(Companion.Builder builder, List errors, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.errors = errors;
    }

    /**
     * parseResult must be a ParseResult, or the cast throws ClassCastException.
     */
    @Override
    public final void accept(Object parseResult) {
        switch (kind) {
            case 0: {
                ParseResult result = (ParseResult) parseResult;
                CompanionParser.k(builder, errors, result);
                return;
            }
            default: {
                ParseResult result = (ParseResult) parseResult;
                CompanionParser.j(builder, errors, result);
                return;
            }
        }
    }
}
