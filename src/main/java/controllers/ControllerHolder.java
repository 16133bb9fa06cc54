/*
 * Mutable slot for one controller object; it is null until assigned.
 */
package controllers;

/** Holds an MRAID controller until it is destroyed. */
public final class ControllerHolder {
    public Object controller;
}
