package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

/**
 * The caller picks the kind. Kind 0 goes to CompanionParser.k, and every other value goes to
 * CompanionParser.j.
 */
public final class CompanionResultConsumer implements NonNullConsumer {

    public final int kind;
    public final Companion.Builder builder;
    public final List list;

    public CompanionResultConsumer(Companion.Builder builder, List list, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.list = list;
    }

    /**
     * obj must be a ParseResult, or the cast throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                List items = this.list;
                ParseResult result = (ParseResult) obj;
                CompanionParser.k(builder, items, result);
                return;
            }
            default: {
                List items = this.list;
                ParseResult result = (ParseResult) obj;
                CompanionParser.j(builder, items, result);
                return;
            }
        }
    }
}
