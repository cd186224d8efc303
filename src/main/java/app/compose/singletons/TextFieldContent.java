/*
 * Captures seventeen values at construction and, on each call to trwD, passes them unchanged to
 * PagingKt.LazyPagingColumn, followed by the two call arguments cast to uACK and Integer. trwD
 * returns that call's result. All fields are final and set once, so every call passes the same
 * captured references.
 */
package app.compose.singletons;

import S.uACK;

import androidx.compose.foundation.layout.XyVZ;

import detector.SamDetector;

import app.resources.extra.PByy;

import app.paging.PagingItems;

import app.callbacks.YZyu;
import app.callbacks.avBL;

import lazylist.snap.fXas;

public final class TextFieldContent implements avBL {
    public final PagingItems host;
    public final fXas style;
    public final XyVZ.epeu padding;
    public final app.callbacks.SJaP onClick;
    public final YZyu labelText;
    public final YZyu hintText;
    public final app.callbacks.EGlY iconSpec;
    public final androidx.compose.ui.XyVZ modifier;
    public final YZyu supportingText;
    public final app.callbacks.SJaP onValueChange;
    public final SamDetector colors;
    public final boolean enabled;
    public final PByy.URne typography;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final int imeAction;

    /**
     * Assigns each argument to a field without validation, and nulls are kept as given. trwD
     * relies on this exact sequence when it forwards the values. Any change to the parameter list
     * must be mirrored in that call.
     */
    public TextFieldContent(PagingItems pagingItems, fXas textStyle, XyVZ.epeu epeuVar, app.callbacks.SJaP function1, YZyu function3, YZyu function32, app.callbacks.EGlY function4, androidx.compose.ui.XyVZ xyvz, YZyu function33, app.callbacks.SJaP function12, SamDetector samDetector, boolean z, PByy.URne typography, boolean z2, int i, int i2, int i3) {
        this.host = pagingItems;
        this.style = textStyle;
        this.padding = epeuVar;
        this.onClick = function1;
        this.labelText = function3;
        this.hintText = function32;
        this.iconSpec = function4;
        this.modifier = xyvz;
        this.supportingText = function33;
        this.onValueChange = function12;
        this.colors = samDetector;
        this.enabled = z;
        this.typography = typography;
        this.singleLine = z2;
        this.minLines = i;
        this.maxLines = i2;
        this.imeAction = i3;
    }

    @Override
    public final Object trwD(Object p0, Object p1) {
        // The casts are unchecked, so a p0 that is not a uACK, or a p1 that is not an Integer,
        // throws ClassCastException. A null p1 is passed through.
        return PagingKt.LazyPagingColumn(this.host, this.style, this.padding, this.onClick, this.labelText, this.hintText, this.iconSpec, this.modifier, this.supportingText, this.onValueChange, this.colors, this.enabled, this.typography, this.singleLine, this.minLines, this.maxLines, this.imeAction, (uACK) p0, (Integer) p1);
    }
}
