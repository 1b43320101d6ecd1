/*
 * Routes crash reports to a ReportSender, pairing each with a callback: SendCallback for sending,
 * DeleteCallback for deletion. Both paths call the same sendReport on the sender, so only the
 * callback tells them apart. The nested handler passes a dump path to CrashpadServiceHelper.
 */
package com.yandex.metrica.impl.crash;

import com.yandex.metrica.impl.ac.CrashpadServiceHelper;

import java.io.File;

public class CrashReportDispatcher implements ReportListener {
    private final ReportSender reportSender;

    public CrashReportDispatcher(ReportSender reportSender) {
        this.reportSender = reportSender;
    }

    @Override // com.yandex.metrica.impl.crash.ReportListener
    public void sendReport(Object obj) {
        // The untyped listener overloads cast to CrashReport, so any other object throws
        // ClassCastException before the sender is called.
        CrashReport crashReport = (CrashReport) obj;
        reportSender.sendReport(crashReport, new SendCallback(this, crashReport));
    }

    @Override // com.yandex.metrica.impl.crash.ReportListener
    public void deleteReport(Object obj) {
        CrashReport crashReport = (CrashReport) obj;
        reportSender.sendReport(crashReport, new DeleteCallback(this, crashReport));
    }

    public void sendReport(CrashReport crashReport) {
        reportSender.sendReport(crashReport, new SendCallback(this, crashReport));
    }

    public void deleteReport(CrashReport crashReport) {
        reportSender.sendReport(crashReport, new DeleteCallback(this, crashReport));
    }

    public static class CrashDumpHandler implements FileCallback {
        private final String dumpPath;

        public CrashDumpHandler(String dumpPath) {
            this.dumpPath = dumpPath;
        }

        @Override // com.yandex.metrica.impl.crash.FileCallback
        public void handleFile(Object obj) {
            File file = (File) obj;
            // Passes the path given to the constructor, for each call.
            CrashpadServiceHelper.handleDumpPath(dumpPath);
        }
    }
}
