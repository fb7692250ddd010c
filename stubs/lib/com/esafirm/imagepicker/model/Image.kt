// Part of the stand-in for the esafirm image picker library, which no registry here serves;
// written from this app's callers (AddProductFragment, EditProductFragment, util.Constant).
package com.esafirm.imagepicker.model

/** A picked image: path is a readable file. */
data class Image(val id: Long, val name: String, val path: String)
