// Stand-in for Firebase Common's ComponentContainer: what a ComponentFactory creates its component from
// (the decompiled com/google/firebase/components/zz*.java only pass it on).
package com.google.firebase.components;

public interface ComponentContainer {
}
