/*
 * Captures nineteen values at construction and, on each call to trwD, passes them unchanged to
 * PagingKt.lazyPagingPublic, followed by the two call arguments cast to uACK and Integer. trwD
 * returns whatever that call returns. Every field is final and set once, so repeated calls on one
 * instance always pass the same captured references. Only the two call arguments vary between
 * calls.
 */
package app.compose.singletons;

import S.uACK;

import androidx.compose.ui.XyVZ;

import detector.SamDetector;

import app.resources.extra.PByy;

import app.paging.PagingItems;

import app.callbacks.YZyu;
import app.callbacks.avBL;

import lazylist.snap.fXas;

public final class OutlinedTextFieldContent implements avBL {
    public final PagingItems host;
    public final app.callbacks.AiMN state;
    public final app.callbacks.SJaP onAction;
    public final XyVZ modifier;
    public final fXas style;
    public final YZyu labelText;
    public final YZyu placeholderText;
    public final YZyu supportingText;
    public final app.callbacks.EGlY iconSpec;
    public final app.callbacks.SJaP onValueChange;
    public final SamDetector colors;
    public final boolean enabled;
    public final boolean readOnly;
    public final androidx.compose.foundation.layout.XyVZ.epeu padding;
    public final PByy.URne shape;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final int imeAction;

    /**
     * Stores each argument in a field without any checks, so a null is accepted here and only
     * reaches lazyPagingPublic later. trwD passes the fields back out in this same order. Adding,
     * removing or reordering a parameter therefore means editing that call to match.
     */
    public OutlinedTextFieldContent(PagingItems pagingItems, app.callbacks.AiMN function0, app.callbacks.SJaP function1, XyVZ xyvz, fXas textStyle, YZyu function3, YZyu function32, YZyu function33, app.callbacks.EGlY function4, app.callbacks.SJaP function12, SamDetector samDetector, boolean z, boolean z2, androidx.compose.foundation.layout.XyVZ.epeu epeuVar, PByy.URne shapes, boolean z3, int i, int i2, int i3) {
        this.host = pagingItems;
        this.state = function0;
        this.onAction = function1;
        this.modifier = xyvz;
        this.style = textStyle;
        this.labelText = function3;
        this.placeholderText = function32;
        this.supportingText = function33;
        this.iconSpec = function4;
        this.onValueChange = function12;
        this.colors = samDetector;
        this.enabled = z;
        this.readOnly = z2;
        this.padding = epeuVar;
        this.shape = shapes;
        this.singleLine = z3;
        this.minLines = i;
        this.maxLines = i2;
        this.imeAction = i3;
    }

    @Override
    public final Object trwD(Object p0, Object p1) {
        // p0 and p1 are cast without checks, so arguments of any other type throw
        // ClassCastException here. A null p1 passes the Integer cast and is handed on as null.
        return PagingKt.lazyPagingPublic(this.host, this.state, this.onAction, this.modifier, this.style, this.labelText, this.placeholderText, this.supportingText, this.iconSpec, this.onValueChange, this.colors, this.enabled, this.readOnly, this.padding, this.shape, this.singleLine, this.minLines, this.maxLines, this.imeAction, (uACK) p0, (Integer) p1);
    }
}
