// Stand-in for the private library com.bravonor.shape (not served by any registry): the marker
// interface that ShapeTextHelper implements, written from this app's calls.
package com.bravonor.shape.impl

/**
 * Marks a shape helper that also handles a TextView's own features (text colours, compound
 * drawables, font). It declares no members: ShapeTextHelper implements it without overriding any.
 */
interface ITextViewFeature
