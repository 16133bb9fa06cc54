/*
 * Adapts two element parsers to one Consumer of node names: one constructor builds a companion
 * handler and the other an icon handler, and kind records which. accept casts the incoming object
 * to String and passes it, together with the parser, error list, resource and tracking lists and
 * builder captured at construction, to CompanionParser.h or IconParser.b. The lists are held by
 * reference, so anything those methods add is visible to whoever passed them in.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;

import java.util.ArrayList;
import java.util.List;

public final class CompanionIconConsumer implements Consumer {

    public final int kind;
    public final RegistryXmlParser parser;
    public final ArrayList errors;
    public final ArrayList fourthList;
    /**
     * The slot meanings differ by constructor: a companion keeps iFrame resources here and html in
     * secondList, while an icon keeps static resources here, iFrame in secondList and html in
     * fourthList.
     */
    public final ArrayList firstList;
    public final ArrayList secondList;
    /**
     * Declared as List because the companion constructor accepts any List for static resources;
     * the icon constructor always stores an ArrayList here.
     */
    public final List thirdList;
    public final Object builder;

    public CompanionIconConsumer(RegistryXmlParser parser,
                                 ArrayList errors,
                                 List staticResources,
                                 ArrayList iFrameResources,
                                 ArrayList htmlResources,
                                 Companion.Builder builder,
                                 ArrayList clickTrackings) {
        this.kind = 0;
        this.parser = parser;
        this.errors = errors;
        this.thirdList = staticResources;
        this.firstList = iFrameResources;
        this.secondList = htmlResources;
        this.builder = builder;
        this.fourthList = clickTrackings;
    }

    public CompanionIconConsumer(RegistryXmlParser parser,
                                 ArrayList errors,
                                 ArrayList staticResources,
                                 ArrayList iFrameResources,
                                 ArrayList htmlResources,
                                 ArrayList viewTrackings,
                                 Icon.Builder builder) {
        this.kind = 1;
        this.parser = parser;
        this.errors = errors;
        this.firstList = staticResources;
        this.secondList = iFrameResources;
        this.fourthList = htmlResources;
        this.thirdList = viewTrackings;
        this.builder = builder;
    }

    @Override
    public final void accept(Object nodeName) {
        switch (kind) {
            case 0: {
                Companion.Builder companionBuilder = (Companion.Builder) this.builder;
                ArrayList fourth = this.fourthList;
                String node = (String) nodeName;
                // Arguments go in the order static, iFrame and html resources, builder, click
                // trackings, then the node name.
                CompanionParser.h(parser, errors, this.thirdList, firstList, secondList, companionBuilder, fourth, node);
                return;
            }
            default: {
                // This cast holds for objects from the icon constructor, which only accepts an
                // ArrayList for viewTrackings.
                ArrayList third = (ArrayList) this.thirdList;
                Icon.Builder iconBuilder = (Icon.Builder) this.builder;
                String node = (String) nodeName;
                // Passes static, iFrame and html resources, then view trackings, the builder and
                // the node name.
                IconParser.b(parser, errors, firstList, secondList, this.fourthList, third, iconBuilder, node);
                return;
            }
        }
    }
}
