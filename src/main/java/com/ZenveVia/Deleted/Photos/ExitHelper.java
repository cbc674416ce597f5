package com.ZenveVia.Deleted.Photos;

/**
 * Back on the scan and restored screens ends the whole process, as ExitClickListener does.
 */
public class ExitHelper
{

    public static void handleBackPressed()
    {
        System.exit(0);
    }

}
