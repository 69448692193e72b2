package com.drarovan.ramona.core;

/**
 * An instance made from a template, such as a controller's settings panel.
 */
public interface TemplateInstance {
}
