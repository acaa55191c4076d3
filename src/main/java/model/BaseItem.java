package model;

/**
 * An entry of a list the app shows; a type only, its users add what they carry.
 */
public interface BaseItem {
}
