/*
 * Empty marker class that declares no fields or methods.
 */
package com.draravio.nes;

public class DataBindingInfo {
}
