// Stand-in for the Fabric loader's annotation for environment-only classes.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
