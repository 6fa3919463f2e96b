/*
 * Wraps a single boolean in an object whose value is fixed at construction.
 */
package com.dalronor.secretvideorecorder;

class FlagHolder
{
    public final boolean flag;

    public FlagHolder(boolean flag)
    {
        this.flag = flag;
    }
}
