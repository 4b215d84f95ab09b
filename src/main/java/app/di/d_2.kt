package app.di

/** The scanner's frame analyzer (navigation.ScreenContent kind 0), merged with navArgument's builder: analysis.BarcodeAnalyzer. */
typealias d_2 = analysis.BarcodeAnalyzer
