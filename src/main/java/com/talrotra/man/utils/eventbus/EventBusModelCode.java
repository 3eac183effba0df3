/*
 * Declares an empty class with no fields, methods or constructors of its own.
 */
package com.talrotra.man.utils.eventbus;

public class EventBusModelCode {
}
