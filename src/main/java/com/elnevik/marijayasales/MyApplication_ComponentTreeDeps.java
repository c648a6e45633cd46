/*
 * Empty class with no fields or methods; only its name is used.
 */
package com.elnevik.marijayasales;

public final class MyApplication_ComponentTreeDeps {
}
