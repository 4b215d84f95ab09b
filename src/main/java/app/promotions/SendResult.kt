package app.promotions
